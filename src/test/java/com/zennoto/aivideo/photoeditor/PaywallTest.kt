package com.zennoto.aivideo.photoeditor

import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Subscription paywall (J19): the guide's paywall lists the products the Play billing stand-in
 * prices; continuing with one runs the billing flow, whose sheet the user cancels, so VIP stays off
 * and no receipt reaches the server; restoring finds nothing owned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PaywallTest : WithBackend() {
    @Test
    fun paywallShowsThePlayPricesAndContinuingLeavesTheUserWithoutVip() {
        val paywall = LaunchApp.startApp(*LaunchApp.ONBOARDING_DONE)
        assertEquals(VASubscriptionActivity::class.java, paywall.javaClass)
        LaunchApp.assertShows(paywall, "$6.99")
        val shown = LaunchApp.texts(paywall)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pro Weekly", "Pro Lifetime", "$59.99")))

        LaunchApp.click(paywall, "Pro Lifetime")
        LaunchApp.click(paywall, "Continue")
        LaunchApp.answerPurchaseSheet()

        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.toString(), events.any { it.startsWith("event sub_result") && "failed_reason=user cancelled" in it && "sku_id=zennoto_pro_lifetime_1" in it })
        assertEquals(UserProto.VipType.NON_VIP, UserVipManager.instance.vipType.value)
        assertTrue(synchronized(LaunchApp.server.state) { LaunchApp.server.state.users.values.all { it.receipts.isEmpty() } })

        // restore: the store owns nothing for the user, so the page says so
        LaunchApp.click(paywall, "Restore", 2.0)
        LaunchApp.assertShows(paywall, "No purchase was found to restore on this account.")
    }
}
