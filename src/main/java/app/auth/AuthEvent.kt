package app.auth

/**
 * State of the sign-in flow shown by the profile screen; EmailVerifyCode and SwitchAccount are
 * two of its states.
 */
abstract class AuthEvent
