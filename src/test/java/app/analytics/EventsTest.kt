package app.analytics

import android.app.AlarmManager
import android.app.job.JobScheduler
import com.rensara.tracker.internal.ActiveReportJobService
import com.zennoto.aivideo.photoeditor.LaunchApp
import com.zennoto.aivideo.photoeditor.WithBackend
import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        assertTrue(events.toString(), events.any { it.startsWith("event sub_sku_request_result") && "result=success" in it && "source=new_guide" in it })
    }
}

// Active reporting (J31): the start sets the two-hour alarm and the jobs; the alarm going off and the
// job running report event_active to the Analytics stand-in, at most once per two hours.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ActiveReportStartTest : WithBackend() {
    @Test
    fun startSchedulesTheActiveReportWhichLogsEventActive() {
        LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        val app = RuntimeEnvironment.getApplication()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(7200000L, alarm.interval)
        val jobs = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs
            .filter { it.service.className == ActiveReportJobService::class.java.name }
        assertEquals(setOf(219113, 219114), jobs.map { it.id }.toSet())
        assertEquals(900000L, jobs.single { it.isPeriodic }.intervalMillis)

        fun actives() = ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("event event_active") }
        val before = actives()
        val broadcast = shadowOf(alarm.operation).savedIntent
        app.sendBroadcast(broadcast)
        LaunchApp.settle(1.0)
        assertEquals(before + 1, actives())
        Robolectric.setupService(ActiveReportJobService::class.java).onStartJob(null)
        LaunchApp.settle(1.0)
        assertEquals(before + 1, actives())
    }
}
