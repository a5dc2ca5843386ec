package app.auth

/** What a profile-screen dialog or the account row asks the screen to do next. */
enum class AuthActions { REFRESH, SUCCESS, SHOW, VIEW_PROFILE, GUEST_LOGIN, LOGIN }

typealias AuthAction = AuthActions
