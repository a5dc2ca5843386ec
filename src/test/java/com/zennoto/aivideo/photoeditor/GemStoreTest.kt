package com.zennoto.aivideo.photoeditor

import android.graphics.Bitmap
import android.graphics.Color
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.VAGemStoreActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Gem store (J20): a VIP user (as the server says) short of gems for an image is sent to the gem
 * store, which lists the gem packs at the Play billing stand-in's prices; buying one ends unpaid
 * (the user cancels the store's sheet), so the balance stays and no receipt reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class GemStoreTest : WithBackend() {
    @Test
    fun aVipUserShortOfGemsBuysAPackUnpaidAndKeepsTheBalance() {
        val app = RuntimeEnvironment.getApplication()
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        val state = LaunchApp.server.state
        val user = synchronized(state) {
            state.users[UserVipManager.instance().userInfo.value!!.uid]!!.also {
                it.vipType = 1
                it.vipExpireTimeMs = System.currentTimeMillis() + 86_400_000
                state.addGems(it, 5, "test")
            }
        }
        UserVipManager.instance().refreshUserInfo()
        LaunchApp.click(main, "Discover", 2.0)
        LaunchApp.click(main, "Text to image")
        val page = LaunchApp.follow(shadowOf(app).nextStartedActivity, 3.0)
        LaunchApp.click(page, "Upload")
        LaunchApp.answerPicker(page, File(page.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        })
        LaunchApp.click(page, "Generate", 2.0)

        val store = LaunchApp.follow(shadowOf(app).nextStartedActivity, 3.0)
        assertEquals(VAGemStoreActivity::class.java, store.javaClass)
        LaunchApp.assertShows(store, "$1.99")
        val shown = LaunchApp.texts(store)
        assertTrue(shown.toString(), shown.containsAll(listOf("100", "550", "$8.99")))
        LaunchApp.click(store, "$1.99")
        LaunchApp.answerPurchaseSheet()

        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.toString(), events.any { it.startsWith("event iap_result") && "failed_reason=user cancelled" in it && "sku_id=gems_pack_1" in it })
        assertEquals(5L, UserVipManager.instance().gemCount.value)
        assertEquals(5L, synchronized(state) { user.gems })
        assertTrue(synchronized(state) { user.receipts.isEmpty() })
    }
}
