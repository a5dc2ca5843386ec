/*
 * Signs users in and out with a Google account through Credential Manager and the Google Sign-In
 * client. signInWithGoogle requests a Google ID token credential and maps it to a GoogleUser.
 * Cancellation and every failure become null rather than an exception. signOut clears Credential
 * Manager state and then signs out the Google Sign-In client. The secondary constructor builds the
 * CredentialManager from the context.
 */
package com.zennoto.aivideo.photoeditor.mine.viewModel

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import app.auth.GoogleUser

class GoogleAuthManager(
    private val context: Context,
    private val credentialManager: CredentialManager
) {

    /**
     * The two steps have separate try blocks, so a failure clearing credential state still lets
     * the Google Sign-In sign-out run.
     */
    suspend fun signOut() {
        try {
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // 注销 Google 登录
            val googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN

            // The options are the default sign-in options copied unchanged into a builder.
            val gsoBuilder = GoogleSignInOptions.Builder(googleSignInOptions)

            val options = gsoBuilder.build()

            GoogleSignIn.getClient(context, options).signOut()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    constructor(context: Context) : this(context, CredentialManager.create(context))

    suspend fun signInWithGoogle(): GoogleUser? {
        // Passing false offers every Google account on the device, not only accounts that already
        // authorised the app.
        val option = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(option)
            .build()
        // Cancellation returns null without logging, and other errors are printed and also return
        // null, so callers cannot tell the two apart.
        val result: GetCredentialResponse = try {
            credentialManager.getCredential(context, request)
        } catch (_: GetCredentialCancellationException) {
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return try {
            val credential = result.credential
            // Only a CustomCredential whose type matches the Google ID token type is parsed; any
            // other credential yields null.
            if (credential is CustomCredential
                && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                // The credential id is used as the email, and a missing profile picture gives a
                // null avatarUrl.
                val gCred = GoogleIdTokenCredential.createFrom(credential.data)
                GoogleUser(
                    idToken = gCred.idToken,
                    email = gCred.id,
                    fullName = gCred.displayName,
                    avatarUrl = gCred.profilePictureUri?.toString()
                )
            } else null
        } catch (_: GetCredentialCancellationException) {
            null
        } catch (e: Exception) {
            // Parsing failures are printed and turned into null, like request failures.
            e.printStackTrace()
            null
        }
    }
}

/** The name the profile screen uses for the same helper. */
typealias GoogleSignInHelper = GoogleAuthManager
