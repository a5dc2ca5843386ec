package app.analytics

import com.zennoto.aivideo.photoeditor.LaunchApp
import com.zennoto.aivideo.photoeditor.WithBackend
import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// Event tracking (J31): events the app and its screens log go through AnalyticsTracker to the
// Firebase Analytics stand-in, parameters included.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EventsTest : WithBackend() {
    @Test
    fun startAndPaywallEventsReachAnalyticsWithTheirParameters() {
        val shown = LaunchApp.startApp(*LaunchApp.ONBOARDING_DONE)
        assertEquals(VASubscriptionActivity::class.java, shown.javaClass)
        LaunchApp.settle(2.0)
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("event ") }
        assertTrue(events.toString(), "event event_phone_info Bundle[{adb=false, vpn=false}]" in events)
        // the guide's paywall logs its show with the source it was opened from
        assertTrue(events.toString(), "event sub_page_show Bundle[{sku_id=, source=new_guide, type=}]" in events)
        assertTrue(events.toString(), events.any { it.startsWith("event sub_sku_request_result") && "result=failed" in it && "source=new_guide" in it })
    }
}
