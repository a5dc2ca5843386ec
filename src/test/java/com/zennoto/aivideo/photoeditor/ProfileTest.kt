/*
 * Each class starts the app past its guide, opens the Me tab and drives one account job, then
 * checks both the screen and the backend's records. Reads of the backend state are wrapped in
 * synchronized(state), taking the same lock on every read. The nodes, clickLast and type helpers
 * search the Compose semantics of every attached window, not just the activity's, so dialogs can
 * be reached; they take the last match, which picks a dialog's control over one of the same text
 * behind it. signInByEmail chains the account card, the e-mail entry, the code request and the
 * confirm, reading the issued code straight from the server.
 */
package com.zennoto.aivideo.photoeditor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

// The profile ("Me") tab (J13) and its account jobs: e-mail code sign-in (J15), log out (J17),
// delete account (J18) and redeem code (J30), with the stand-in backend. One class per start.

private val state: BackendState get() = LaunchApp.server.state

/**
 * Waits two seconds after the tab tap so the profile has loaded before any assertion.
 */
private fun openMe(): Activity = LaunchApp.startApp(*LaunchApp.GUIDE_DONE).also { LaunchApp.click(it, "Me", 2.0) }

private fun Activity.assertShows(text: String) = LaunchApp.assertShows(this, text)

/**
 * The failure message lists every text on screen, so a failing check shows what was there instead.
 */
private fun Activity.assertNotShown(text: String) = assertFalse(LaunchApp.texts(this).toString(), text in LaunchApp.texts(this))

/** The device's account, the one the app started on. */
private fun deviceUser(): BackendState.User = synchronized(state) { state.users.values.single { it.loginType == 0 } }

/** The semantics nodes of every window, the topmost dialog's last. */
private fun nodes(): List<SemanticsNode> {
    // A window's Compose root need not be its top view, so walk descends through every ViewGroup
    // collecting each ViewRootForTest it meets.
    val roots = mutableListOf<ViewRootForTest>()
    fun walk(v: View) { if (v is ViewRootForTest) roots += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    // The window list is read from WindowManagerGlobal's private mViews field by reflection.
    ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").forEach { walk(it) }
    // Flattens a tree depth first, parent before children; unmerged nodes keep each Text on its
    // own node.
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Clicks the last [text] on screen: a confirm dialog's button over the screen that opened it. */
private fun clickLast(text: String, seconds: Double = 2.0) {
    // Text holds a list of AnnotatedStrings; orEmpty makes nodes without text simply not match,
    // and last throws if no node matches.
    val node = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    // The text node itself is often not clickable, so this climbs its parents to the first one
    // with OnClick and runs that action.
    generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
    LaunchApp.settle(seconds)
}

/** Types [text] into the last text field on screen (dialogs included); [send] presses its keyboard action. */
private fun Activity.type(text: String, send: Boolean = false) {
    // Fields are looked up again after each settle, because recomposition can replace the nodes.
    fun fields() = nodes().filter { it.config.contains(SemanticsActions.SetText) }
    fields().last().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    LaunchApp.settle(0.5)
    // With send, the field's keyboard action runs, which for the e-mail field asks the server for
    // a code without a separate button.
    if (send) fields().last().config[SemanticsActions.OnImeAction].action!!.invoke()
    LaunchApp.settle(2.0)
}

/** Signs in with [email] through the account card's e-mail path, the code taken from the server. */
private fun Activity.signInByEmail(email: String, wrongCodeFirst: Boolean = false) {
    // The account card is labelled "User" plus the device account's uid.
    LaunchApp.click(this, "User${deviceUser().uid}", 2.0)
    LaunchApp.click(this, "Continue with email", 2.0)
    type(email, send = true)
    assertShows("A verification code has been sent to $email")
    // A wrong code must show its error and leave the user on the device account before the real
    // code is tried.
    if (wrongCodeFirst) {
        type("000000")
        LaunchApp.click(this, "Confirm", 2.0)
        assertShows("The code is wrong, please check it again")
        assertShows("ID: ${deviceUser().uid}")
        LaunchApp.click(this, "Didn't receive the code?", 1.0) // the help card names the sender address
        assertShows("noreply@example.com")
        // clickLast picks the help dialog's button over anything behind it.
        clickLast("Got it", 1.0)
    }
    // Takes the code the server stored for this address; the !! fails the test if none was sent.
    type(synchronized(state) { state.emailCodes[email]!! })
    LaunchApp.click(this, "Confirm", 2.0)
    assertShows(email.substringBefore('@'))
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class ProfileSignInTest : WithBackend() {
    @Test
    fun meShowsTheServersAccountAndAnEmailCodeSignsIn() {
        val main = openMe()
        val device = deviceUser()
        main.assertShows("User${device.uid}")
        main.assertShows("ID: ${device.uid}")
        main.assertShows("${device.gems}")
        main.signInByEmail("ann@example.com", wrongCodeFirst = true)
        // single also asserts that exactly one server account now holds this e-mail.
        val ann = synchronized(state) { state.users.values.single { it.email == "ann@example.com" } }
        main.assertShows("ID: ${ann.uid}")
        main.assertNotShown("ID: ${device.uid}")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class ProfileLogOutTest : WithBackend() {
    @Test
    fun logOutReturnsToADeviceAccount() {
        val main = openMe()
        main.signInByEmail("bob@example.com")
        // Tapping the signed-in name opens the account page that holds Log out.
        LaunchApp.click(main, "bob", 2.0)
        LaunchApp.click(main, "Log out", 2.0)
        main.assertShows("Log out?")
        // "Log out" is both the row and the confirm button; clickLast presses the dialog's.
        clickLast("Log out", 3.0)
        // deviceUser is read again after the log out and must still be the only account with
        // loginType 0.
        main.assertShows("ID: ${deviceUser().uid}")
        main.assertNotShown("bob")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class ProfileDeleteAccountTest : WithBackend() {
    @Test
    fun deleteAccountRemovesItOnTheServer() {
        val main = openMe()
        main.signInByEmail("cat@example.com")
        val cat = synchronized(state) { state.users.values.single { it.email == "cat@example.com" } }
        LaunchApp.click(main, "cat", 2.0)
        LaunchApp.click(main, "Delete account", 2.0)
        main.assertShows("Your gems and membership will be lost")
        main.assertShows("No membership")
        main.assertShows("Deleting your account clears your gems and your membership for good; they can't be restored.")
        assertFalse(LaunchApp.isEnabled(main, "Delete")) // until the check box is ticked
        // the check box is the tappable image beside its text
        val check = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "I understand that my gems and membership will be lost" } }
        check.parent!!.children.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        LaunchApp.settle(1.0)
        assertTrue(LaunchApp.isEnabled(main, "Delete"))
        // The first Delete opens a confirm dialog; the second clickLast presses that dialog's
        // Delete.
        clickLast("Delete")
        main.assertShows("Delete your account?")
        clickLast("Delete", 3.0)
        main.assertShows("ID: ${deviceUser().uid}")
        // The server no longer holds an account under cat's uid.
        assertNull(synchronized(state) { state.users[cat.uid] })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class RedeemCodeTest : WithBackend() {
    @Test
    fun aRedeemCodeMovesTheOtherAccountsGems() {
        val main = openMe()
        val me = deviceUser()
        // An unrelated account is made with 120 gems and a migration code is issued for it.
        val old = synchronized(state) { state.newUser().also { state.addGems(it, 120, "Purchase") } }
        val code = state.newMigrationCode(old)
        LaunchApp.click(main, "Redeem code", 2.0)
        main.type("WRONG123")
        LaunchApp.click(main, "Redeem", 3.0)
        main.assertShows("This code is not valid")
        // SetText replaces the field's content, so the wrong code need not be cleared first.
        main.type(code)
        LaunchApp.click(main, "Redeem", 3.0)
        // The whole balance moves: this account ends with 120 and the old one with 0.
        assertEquals(120L, me.gems)
        assertEquals(0L, old.gems)
        LaunchApp.click(main, "Done", 2.0)
        main.assertShows("120")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class SwitchAccountTest : WithBackend() {
    @Test
    fun signingInToAnExistingAccountAsksThenSwitches() {
        val main = openMe()
        val device = deviceUser()
        val dan = synchronized(state) {
            state.addGems(device, 30, "Daily bonus") // the guest account holds data: the server asks first (60002)
            // An existing e-mail account (loginType 3) holding 200 gems, so the sign-in below
            // lands on an account that is already linked.
            state.newUser().apply { email = "dan@example.com"; loginType = 3; nickname = "dan" }.also { state.addGems(it, 200, "Purchase") }
        }
        LaunchApp.click(main, "User${device.uid}", 2.0)
        LaunchApp.click(main, "Continue with email", 2.0)
        main.type("dan@example.com", send = true)
        main.type(synchronized(state) { state.emailCodes["dan@example.com"]!! })
        LaunchApp.click(main, "Confirm", 2.0)
        main.assertShows("This email account is already linked to another account. Switch to it?")
        main.assertShows("ID: ${device.uid}")
        main.assertShows("Your current account keeps its gems and creations; they won't move to the account you switch to.")
        clickLast("Switch account", 3.0) // the switch dialog's confirm button (its text is the code's dissolve_permissions)
        // After the switch the profile shows dan's uid and his 200 gems.
        main.assertShows("ID: ${dan.uid}")
        main.assertShows("200")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class ProfileRowsTest : WithBackend() {
    @Test
    fun meRowsOpenTheirScreens() {
        val main = openMe()
        // Each row is paired with the activity its tap must start, written as the short class name
        // relative to the app package.
        for ((row, screen) in listOf(
            "Messages" to ".notification.VANotificationListActivity", "Add gems" to ".vip.VASubscriptionActivity",
            "Upgrade" to ".vip.VASubscriptionActivity", "Billing history" to ".billingrecord.VABillingHistoryActivity",
            "My favorites" to ".favorite.VAFavoritesActivity", "Privacy Policy" to ".webview.VAWebViewActivity",
            "Terms of Service" to ".webview.VAWebViewActivity",
        )) {
            LaunchApp.click(main, row, 1.0)
            // Each check consumes the started intent, so every row sees only its own start; the
            // row text names a failure.
            assertEquals(row, screen, shadowOf(main.application).nextStartedActivity?.component?.shortClassName)
        }
    }
}
