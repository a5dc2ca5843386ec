package com.zennoto.aivideo.photoeditor

import android.app.Activity
import android.content.Intent
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import playstore.PurchaseSheetActivity

/**
 * Subscription paywall (J19), a paid purchase: this test alone answers the Play stand-in's sheet as
 * paid. The purchase's receipt reaches the server's verification, and VIP follows the server's
 * answer, which is unpaid (the backend stand-in verifies no receipt), so it stays off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PaywallPaidReceiptTest : WithBackend() {
    @Test
    fun aPaidPurchaseSendsItsReceiptToTheServerAndVipFollowsItsUnpaidAnswer() {
        PurchaseSheetActivity.answer = { sku, type ->
            val purchase = JSONObject().put("orderId", "GPA.0000-0000-0001").put("packageName", RuntimeEnvironment.getApplication().packageName)
                .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "paid-$sku").put("acknowledged", false).put("autoRenewing", type == "subs")
            Activity.RESULT_OK to Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", purchase.toString()).putExtra("INAPP_DATA_SIGNATURE", "test")
        }
        val paywall = LaunchApp.startApp(*LaunchApp.ONBOARDING_DONE)
        LaunchApp.assertShows(paywall, "Pro Weekly")
        LaunchApp.click(paywall, "Pro Weekly")
        LaunchApp.click(paywall, "Continue")
        LaunchApp.answerPurchaseSheet()

        val state = LaunchApp.server.state
        repeat(50) { if (synchronized(state) { state.users.values.all { it.receipts.isEmpty() } }) LaunchApp.settle(0.1) }
        assertEquals(listOf("paid-svip_weekly"), synchronized(state) { state.users.values.flatMap { it.receipts } })
        // the verified purchase's result event carries the server's answer (not a first verification)
        repeat(50) { if (ShadowLog.getLogsForTag("FirebaseAnalytics").none { it.msg.startsWith("event sub_result") }) LaunchApp.settle(0.1) }
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.toString(), events.any { it.startsWith("event sub_result") && "purchase_result=success" in it && "isFirstVerify=0" in it && "sku_id=svip_weekly" in it })
        assertEquals(UserProto.VipType.NON_VIP, UserVipManager.instance.vipType.value)
    }
}
