package app.auth

/** The sign-in flow's resting state: no dialog is shown. */
object AuthIdle : AuthEvent()

/** The sign-in flow finished; the screen closes its dialogs. */
object AuthSuccess : AuthEvent()

/** A guest (IDFV) account was clicked: the screen offers the sign-in choices. */
object AuthLoginPrompt : AuthEvent()
