package com.zennoto.aivideo.photoeditor.mine.viewModel

import android.content.Context

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleAuthManager(
    private val context: Context,
    private val credentialManager: CredentialManager
) {

    suspend fun signOut() {
        // Each step has its own try, so a failure clearing credential state still lets the Google
        // sign-out run; errors are only printed.
        try {
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // 注销 Google 登录
            val googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN

            // Default sign-in options are used unchanged.
            val gsoBuilder = GoogleSignInOptions.Builder(googleSignInOptions)

            val options = gsoBuilder.build()

            GoogleSignIn.getClient(context, options).signOut()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
