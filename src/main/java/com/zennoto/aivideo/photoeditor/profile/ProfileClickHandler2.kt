package com.zennoto.aivideo.photoeditor.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.j_2
import androidx.compose.material3.M_2
import androidx.compose.runtime.c0_2
import androidx.lifecycle.viewModelScope
import app.auth.UserProfile
import app.util.ZeroArgAction
import com.google.gson.internal.b_2
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import kotlinx.coroutines.launch

class ProfileClickHandler2(
    val kind: Int,
    val context: Context,
    val payload: Any?
) : ZeroArgAction {
    constructor(viewModel: ProfileViewModel, context: Context, unused: j_2) : this(0, context, viewModel)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = payload as ProfileViewModel
                viewModel.setLoading(true)
                viewModel.viewModelScope.launch { handleGoogleSignIn(context, viewModel) }
            }

            1 -> {
                val cm = context.getSystemService("clipboard") as? ClipboardManager
                val user = payload as UserProfile?
                if (user != null) {
                    val userId = user.getUserId()
                    cm?.setPrimaryClip(ClipData.newPlainText("User ID", userId))
                    AiGenerationStatusManager.prepare()
                    AiGenerationStatusManager.showToast(R.drawable.vec_ic_share_succ, R.string.string_c0da17479)
                }
            }

            else -> {
                val isLogin = (payload as c0_2<*>).value as Boolean
                M_2.x(
                    "click",
                    if (isLogin) "view" else "upgrade",
                    "me_page_click",
                )
                b_2.A(context, SubscriptionPageSource.MINE, 2)
            }
        }
        return Unit
    }

}
