/*
 * Serves as a no-argument profile click callback whose branch is picked by kind, with payload cast
 * to a different type in each branch. Kind 0 sets the view model to loading, then starts Google
 * sign-in. Kind 1 copies a user's ID to the clipboard and shows a success toast. Other kinds read
 * a Boolean from a MutableState payload, pass "view" or "upgrade" to M_2.x, and open the
 * subscription page from the MINE source.
 */
package com.zennoto.aivideo.photoeditor.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.M_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth.UserProfile
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import kotlinx.coroutines.launch

class ProfileClickHandler2(
    val kind: Int,
    val context: Context,
    val payload: Any?
) : () -> Any {
    /**
     * Fixes kind to 0 and stores the view model as payload, so an instance built this way always
     * takes the sign-in branch.
     */
    constructor(viewModel: ProfileViewModel, context: Context, unused: ManagedActivityResultLauncher<*, *>) : this(0, context, viewModel)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = payload as ProfileViewModel
                viewModel.setLoading(true)
                viewModel.handleGoogleSignIn(context)
            }

            1 -> {
                val cm = context.getSystemService("clipboard") as? ClipboardManager
                // A null user skips both the copy and the toast, while a missing clipboard service
                // skips only the copy because of the safe call.
                val user = payload as UserProfile?
                if (user != null) {
                    val userId = user.userId
                    cm?.setPrimaryClip(ClipData.newPlainText("User ID", userId))
                    AiGenerationStatusManager.showToast(R.drawable.vec_ic_share_succ, R.string.string_c0da17479)
                }
            }

            else -> {
                val isLogin = (payload as MutableState<*>).value as Boolean
                M_2.x(
                    "click",
                    if (isLogin) "view" else "upgrade",
                    "me_page_click",
                )
                UserVipManager.start(context, SubscriptionPageSource.MINE)
            }
        }
        return Unit
    }

}
