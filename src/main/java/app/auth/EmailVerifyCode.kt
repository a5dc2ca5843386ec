/*
 * Auth event that carries a single email address.
 */
package app.auth

data class EmailVerifyCode(
    val email: String
) : AuthEvent()
