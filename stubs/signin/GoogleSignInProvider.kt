/*
 * Stand-in for Google's sign-in service, the credential provider that answers "Sign in with Google"
 * (on a device, Google Play services), which can't be had here. androidx.credentials finds it as it
 * finds a device's provider without the platform's credential service: through the manifest's
 * <service> meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY. It answers a GetGoogleIdOption
 * with a Google ID token credential for the first Google account on this device (AccountManager,
 * type com.google), as a person picking that account in the chooser; the token is an unsigned JWT
 * (iss, aud = the option's server client id, sub, email, exp) that the backend stand-in checks.
 * The system property google.signin=cancel makes the person close the chooser instead.
 */
package signin

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.UUID
import java.util.concurrent.Executor
import org.json.JSONObject

class GoogleSignInProvider(private val context: Context) : CredentialProvider {

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val account = AccountManager.get(this.context).getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()
        when {
            option == null || account == null -> executor.execute { callback.onError(NoCredentialException("no Google account on this device")) }
            System.getProperty("google.signin") == "cancel" ->
                executor.execute { callback.onError(GetCredentialCancellationException("the account chooser was closed")) }
            else -> {
                val credential = GoogleIdTokenCredential.Builder().setId(account.name)
                    .setIdToken(idToken(option, account.name)).build()
                executor.execute { callback.onResult(GetCredentialResponse(credential)) }
            }
        }
    }

    /** An ID token as Google signs one, unsigned here: header.payload. (alg none). */
    private fun idToken(option: GetGoogleIdOption, email: String): String {
        val now = System.currentTimeMillis() / 1000
        val payload = JSONObject().put("iss", ISSUER).put("aud", option.serverClientId)
            .put("sub", UUID.nameUUIDFromBytes(email.toByteArray()).toString()).put("email", email)
            .put("iat", now).put("exp", now + 3600).apply { option.nonce?.let { put("nonce", it) } }
        fun encode(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return encode(JSONObject().put("alg", "none").put("typ", "JWT")) + "." + encode(payload) + "."
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Google sign-in creates no credentials")) }

    // nothing is kept between requests, so there is no sign-in state to clear
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    companion object {
        const val GOOGLE_ACCOUNT_TYPE = "com.google"
        const val ISSUER = "https://accounts.google.com"
    }
}
