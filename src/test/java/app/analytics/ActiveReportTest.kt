/*
 * Checks two parts of AnalyticsTracker with a sink that only records event names. An event tracked
 * before the sink is enabled is held back until ViolationRunnable kind 0 flushes it, and
 * ActiveReportAlarmReceiver reports event_active once for two alarm broadcasts in a row and
 * ignores an intent with any other action.
 */
package app.analytics

import android.app.Application
import android.content.Intent
import com.rensara.tracker.internal.ActiveReportAlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracking.AnalyticsSink
import tracking.ViolationRunnable

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActiveReportTest {
    private class RecordingSink : AnalyticsSink() {
        val names = mutableListOf<String>()
        override fun logEvent(name: String, map: MutableMap<Any?, Any?>?) { names += name }
    }

    @Test
    fun alarmReportsActiveAtMostEveryTwoHoursAndQueuedEventsWaitForTheSink() {
        val app = RuntimeEnvironment.getApplication()
        // instance is cleared first so getInstance builds the tracker afresh for this test.
        AnalyticsTracker.instance = null
        val tracker = AnalyticsTracker.getInstance()
        tracker.app = app
        val sink = RecordingSink()
        tracker.eventSinks.add(sink)

        tracker.trackEvent("early", null)
        assertEquals(emptyList<String>(), sink.names)
        // Kind 0 replays each queued record through logEvent, empties the queue and sets enabled
        // and initialized.
        ViolationRunnable(sink, 0).run()
        assertEquals(listOf("early"), sink.names)

        val receiver = ActiveReportAlarmReceiver()
        receiver.onReceive(app, Intent("event_active"))
        // This second broadcast follows the first at once, well inside the two-hour gap, so it
        // must add nothing.
        receiver.onReceive(app, Intent("event_active"))
        receiver.onReceive(app, Intent("other"))
        assertEquals(listOf("early", "event_active"), sink.names)
    }
}
