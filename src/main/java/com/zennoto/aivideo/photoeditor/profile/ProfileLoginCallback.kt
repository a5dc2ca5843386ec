/*
 * Passes login events into the view model, with kind choosing the branch and holder cast to a
 * different type in each one. Kind 0 launches sendEmailCode for the given email. Kind 1 reads a
 * Google sign-in activity result. When it gets an ID token it builds a login request for
 * performLogin. Otherwise it clears loading, shows an error toast unless the user cancelled, and
 * returns auth to idle. Kind 2, set by the LifecycleOwner constructor, registers a
 * ProfileLifecycleObserver and returns a DisposableEffectResult that removes it again.
 */
package com.zennoto.aivideo.photoeditor.profile

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.auth.AuthIdle
import app.auth.GoogleUser
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.launch

class ProfileLoginCallback private constructor(
    val kind: Int,

    val viewModel: ProfileViewModel,
    val holder: Any
) : (Any?) -> Any {

    /**
     * This constructor stores context as holder, so kind 0 or 1 fits it; kind 2 would also need
     * the context to be a LifecycleOwner for the cast in the else branch.
     */
    constructor(viewModel: ProfileViewModel, context: Context, kind: Int) : this(kind, viewModel, context)

    constructor(holder: LifecycleOwner, viewModel: ProfileViewModel) : this(2, viewModel, holder)



    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val email = value as String
                val context = holder as Context
                // sendEmailCode runs inside a coroutine in the view model scope, so invoke returns
                // Unit without waiting for it.
                viewModel.viewModelScope.launch {
                   viewModel.sendEmailCode( email, context)
                }
            }

            1 -> {
                val activityResult = value as ActivityResult
                var googleUser: GoogleUser? = null
                var cancelled = false
                val context = holder as Context
                // getResult rethrows a failed sign-in task as ApiException, which the catch below
                // splits into a cancellation or a logged failure.
                try {
                    val account = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
                        .getResult(ApiException::class.java)
                    val idToken = account.idToken
                    // An account without an ID token leaves googleUser null. That takes the
                    // failure path below with cancelled still false, so the error toast is shown.
                    if (idToken != null) {
                        googleUser = GoogleUser(
                            idToken = idToken,
                            email = account.email ?: "",
                            fullName = account.displayName,
                            avatarUrl = account.photoUrl?.toString()
                        )
                    }
                } catch (e: ApiException) {
                    // 16 is CommonStatusCodes.CANCELED
                    if (e.statusCode != 16) {
                        Log.w("ProfileLoginCallback", "Google sign-in failed with status ${e.statusCode}", e)
                    } else {
                        cancelled = true
                    }
                }
                if (googleUser != null) {
                    // Missing name and avatar become empty strings because protobuf setters reject
                    // null. The ID token is sent twice, as the credential's open ID and as the
                    // request token.
                    val cred = UserProto.GoogleCredential.newBuilder()
                        .setFullName(googleUser.fullName ?: "")
                        .setEmail(googleUser.email)
                        .setOpenId(googleUser.idToken)
                        .setAvatar(googleUser.avatarUrl ?: "")
                        .build()
                    val builder = UserProto.LoginRequest.newBuilder()
                        .setLoginType(UserProto.LoginType.GOOGLE)
                        .setToken(googleUser.idToken)
                        .setGoogleCredential(cred)
                    viewModel.performLogin(context, builder)
                } else {
                    // Loading is cleared on every failure; a cancelled sign-in differs only in
                    // skipping the toast, and both cases reset the state to AuthIdle.
                    viewModel.setLoading(false)
                    if (!cancelled) {
                        Toast.makeText(
                            context, R.string.string_033e212c1, Toast.LENGTH_SHORT
                        ).show()
                    }
                    viewModel.setAuthState(AuthIdle)
                }
            }

            else -> {
                val lifecycleOwner = holder as LifecycleOwner
                val lifecycleObserver = ProfileLifecycleObserver(viewModel)
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                // A DisposableEffect can call dispose on the returned object to remove the same
                // observer instance, so each addObserver is paired with one removeObserver.
                return object : DisposableEffectResult {
                    override fun dispose() = lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
                }
            }
        }
        return Unit
    }

}
