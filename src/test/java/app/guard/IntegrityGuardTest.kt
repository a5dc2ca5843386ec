package app.guard

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.mimedex.guard.lib.OtterNative
import com.zennoto.aivideo.photoeditor.LaunchApp
import com.zennoto.aivideo.photoeditor.WithBackend
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

// Integrity guard (J33): the app's start triggers the check; with no internet it waits, and the
// network coming up runs it. The stand-in library's verdict refuses (app unrecognised, no device
// label); it is kept and stored, and the dialog stays off as remote config's default disables it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IntegrityGuardTest : WithBackend() {
    @Test
    fun startTriggersTheCheckWhichRunsOnceOnlineAndItsRefusalLeavesTheDialogOff() {
        val shown = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        assertEquals(VAMainActivity::class.java, shown.javaClass)
        val guard = OtterNative.getInstance()
        assertTrue(guard.offlinePending.get())
        assertEquals(null, guard.verdict)

        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(network) }
        LaunchApp.settle(2.0)

        val prefs = app.getSharedPreferences("otter_sp", 0)
        assertEquals(1, prefs.getString("check_history_timestamps", "")!!.split(",").size)
        val verdict = guard.verdict!!
        assertEquals(app.packageName, verdict.expectedPackageName)
        assertEquals("UNEVALUATED", verdict.appVerdict)
        assertTrue(verdict.deviceVerdicts.isEmpty())
        assertEquals(guard.verdictJson, prefs.getString("integrity_verdict", null))
        assertTrue(guard.config.getBoolean("disable_integrity_dialog", false))
        assertFalse(guard.dialogShown)
        assertFalse(guard.dialogPending.get())
    }
}
