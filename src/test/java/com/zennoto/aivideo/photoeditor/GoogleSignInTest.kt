package com.zennoto.aivideo.photoeditor

import android.accounts.Account
import android.accounts.AccountManager
import backend.BackendState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Google sign-in (J14): the profile tab's sign-in dialog asks androidx.credentials for a Google ID
// token, which the stand-in provider (stubs/signin) answers for the device's Google account; the
// backend stand-in checks the token and logs that account in.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class GoogleSignInTest : WithBackend() {
    private val state: BackendState get() = LaunchApp.server.state

    @Test
    fun googleSignInLogsInTheDevicesGoogleAccountAndACancelKeepsTheDeviceAccount() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(AccountManager.get(app)).addAccount(Account("eve@gmail.com", "com.google"))
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE).also { LaunchApp.click(it, "Me", 2.0) }
        val device = synchronized(state) { state.users.values.single { it.loginType == 0 } }

        System.setProperty("google.signin", "cancel") // the person closes the account chooser
        try {
            LaunchApp.click(main, "User${device.uid}", 2.0)
            LaunchApp.click(main, "Continue with Google", 3.0)
        } finally {
            System.clearProperty("google.signin")
        }
        LaunchApp.assertShows(main, "ID: ${device.uid}")
        assertNull(synchronized(state) { state.users.values.firstOrNull { it.loginType == 1 } })

        LaunchApp.click(main, "User${device.uid}", 2.0)
        LaunchApp.click(main, "Continue with Google", 3.0)
        val eve = synchronized(state) { state.users.values.single { it.loginType == 1 } }
        assertFalse(eve.uid == device.uid)
        assert(eve.email == "eve@gmail.com") { eve.email }
        LaunchApp.assertShows(main, "ID: ${eve.uid}")
        LaunchApp.assertShows(main, "eve")
    }
}
