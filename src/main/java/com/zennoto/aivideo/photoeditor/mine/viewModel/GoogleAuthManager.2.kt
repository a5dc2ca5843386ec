package com.zennoto.aivideo.photoeditor.mine.viewModel

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.x_2
import app.auth.GoogleUser

internal class GoogleAuthManager(private val context: Context) {
    private val credentialManager: CredentialManager = CredentialManager.create(context)

    /**
     * Every failure, user cancellation included, returns null, so callers cannot tell a cancel
     * from an error.
     */
    suspend fun signInWithGoogle(): GoogleUser? {
        val option = M3.a_2()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(option)
            .build()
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
            // Only Google ID token credentials are mapped. Any other credential type yields null.
            if (credential is CustomCredential
                && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                val gCred = x_2.q(credential.data)
                GoogleUser(
                    idToken = gCred.d,
                    email = gCred.c,
                    fullName = gCred.e,
                    avatarUrl = gCred.f?.toString()
                )
            } else null
        } catch (_: GetCredentialCancellationException) {
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
