/*
 * Implements several profile-screen click actions as one invokable object. Each constructor fixes
 * kind and fills the shared extra, context and target fields, and invoke casts them back by kind.
 * Kind 0 logs out on a coroutine, 1 resends an email code and 2 handles the account row. Kind 3
 * opens a feedback email, and any other kind switches account.
 */
package com.zennoto.aivideo.photoeditor.profile

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.material3.M_2
import androidx.compose.runtime.MutableState

import app.auth.SwitchAccount
import app.auth.EmailVerifyCode
import app.auth.AuthIdle
import app.auth.AuthLoginPrompt

import com.zennoto.aivideo.photoeditor.user.UserProto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind selects which of the profile click actions runs
class ProfileClickHandler : () -> Unit {
    /**
     * The fields are untyped, so an extra or target that does not match kind throws
     * ClassCastException when invoke runs.
     */
    val kind: Int
    val extra: Any
    val context: Context
    val target: Any

    constructor(onEvent: (String, Any?) -> Unit, context: Context, email: String) {
        kind = 3
        extra = onEvent
        this.context = context
        target = email
    }

    /**
     * The caller picks kind, so extra must match it: EmailVerifyCode for 1, MutableState<Boolean>
     * for 2, SwitchAccount for any kind outside 0 to 3.
     */
    constructor(viewModel: ProfileViewModel, context: Context, extra: Any, kind: Int) {
        this.kind = kind
        target = viewModel
        this.context = context
        this.extra = extra
    }

    constructor(scope: CoroutineScope, viewModel: ProfileViewModel, context: Context) {
        kind = 0
        extra = scope
        target = viewModel
        this.context = context
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as ProfileViewModel
                (extra as CoroutineScope).launch {
                    profileScreenLogout(viewModel, context)
                }
            }
            1 -> {
                val email = (extra as EmailVerifyCode).email
                val viewModel = target as ProfileViewModel
                // Resends only when the countdown is zero or below and no resend is running, so
                // repeated taps during a countdown do nothing.
                if (viewModel._resendCountdown.value <= 0 && !viewModel._isResending.value) {
                    viewModel.resendEmailCode(email, context)
                }
            }
            2 -> {
                val viewModel = target as ProfileViewModel
                val user = viewModel.userInfo.value
                // A null user or empty userId means no profile is loaded yet, so the tap reloads
                // it instead.
                if (user != null && user.userId.length != 0) {
                    // IDFV accounts get the login prompt; any other login type sets the shared
                    // boolean state to true.
                    if (user.loginType == UserProto.LoginType.IDFV) {
                        M_2.x("click", "account", "me_page_click")
                        viewModel.setAuthState(AuthLoginPrompt)
                    } else {
                        M_2.x("click", "account", "me_page_click")
                        (extra as MutableState<Boolean>).value = true
                    }
                } else {
                    viewModel.loadProfile(context)
                }
            }
            3 -> {
                (extra as (String, Any?) -> Unit).invoke("feedback", null)
                val subject = context.getString(2131886317)
                val email = target as String
                try {
                    val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + email))
                    intent.putExtra("android.intent.extra.SUBJECT", subject)
                    context.startActivity(Intent.createChooser(intent, null))
                } catch (e: Exception) {
                }
            }
            else -> {
                val viewModel = target as ProfileViewModel
                viewModel.setAuthState(AuthIdle)
                // The auth state is reset to idle first, then the builder is marked for confirmed
                // login before performLogin uses it.
                val builder = (extra as SwitchAccount).builder
                builder.setConfirmLogin(true)
                viewModel.performLogin(context, builder)
            }
        }
    }
}
