/*
 * Plain data holder for an ID token, an email, and an optional full name and avatar URL.
 */
package app.auth

data class GoogleUser(
    val idToken: String,
    val email: String,
    val fullName: String?,
    val avatarUrl: String?
)
