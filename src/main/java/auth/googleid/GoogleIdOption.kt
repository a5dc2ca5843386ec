/*
 * Requests the Google ID token credential type by passing fixed arguments to the t_2 constructor,
 * and exposes a client ID string.
 */
package auth.googleid

import androidx.compose.foundation.draganddrop.a_2
import androidx.credentials.t_2

class GoogleIdOption : t_2(
    500,
    a_2.I(), a_2.I(),
    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
    emptySet(),
    true,
    false
) {
    val clientId: String = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

}
