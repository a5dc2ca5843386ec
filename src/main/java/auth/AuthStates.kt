package auth

import app.auth.AuthEvent

/** The user left the sign-in flow (a provider's sheet cancelled); the screen closes its dialogs. */
object AuthCancelled : AuthEvent()

/** A sign-in attempt failed; the screen closes its dialogs. */
object AuthFailed : AuthEvent()
