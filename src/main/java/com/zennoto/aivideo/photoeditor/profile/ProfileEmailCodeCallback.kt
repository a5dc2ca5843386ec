/*
 * Routes values from the email-code login UI by kind. Kind 0 takes the value as the entered code
 * and passes it, with the email read from an EmailVerifyCode state, to verifyEmailCode. Other
 * kinds take the value as an AuthAction: REFRESH reloads the profile, SUCCESS sets AuthSuccess,
 * and SHOW sets a Boolean MutableState to true.
 */
package com.zennoto.aivideo.photoeditor.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth.AuthAction
import app.auth.AuthActions
import app.auth.AuthSuccess
import app.auth.EmailVerifyCode
import kotlinx.coroutines.launch

class ProfileEmailCodeCallback(

    val viewModel: ProfileViewModel,
    val context: Context,
    val state: Any,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val code = value as String
                val email = (state as EmailVerifyCode).email
                val context = this.context
                viewModel.verifyEmailCode(context, email, code)
            }

            else -> {
                val action = value as AuthAction
                // Any action other than these three falls through with no effect.
                if (action == AuthActions.REFRESH) {
                    viewModel.loadProfile(context)
                } else if (action == AuthActions.SUCCESS) {
                    viewModel.setAuthState(AuthSuccess)
                } else if (action == AuthActions.SHOW) {
                    (state as MutableState<Boolean>).value = true
                }
            }
        }
        return Unit
    }
}
