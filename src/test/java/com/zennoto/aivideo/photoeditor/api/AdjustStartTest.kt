package com.zennoto.aivideo.photoeditor.api

import com.adjust.sdk.Adjust
import com.zennoto.aivideo.photoeditor.LaunchApp
import com.zennoto.aivideo.photoeditor.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Attribution (J32): the app's start hands Adjust to AdjustStarter, which sets the global parameters
// and starts the SDK with the app token AttributionUtils gives.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AdjustStartTest : WithBackend() {
    @Test
    fun appStartStartsAdjustThroughAdjustStarterWithItsParameters() {
        LaunchApp.startApp()
        LaunchApp.settle(2.0)
        assertEquals("YOUR_ADJUST_APP_TOKEN", Adjust.startedAppToken())
        val callback = Adjust.globalCallbackParameters()
        assertTrue(callback.toString(), callback.containsKey("device_id") && callback.containsKey("firebase_app_instance_id"))
        val partner = Adjust.globalPartnerParameters()
        assertEquals(AttributionUtils.sha256Hex(callback["device_id"]!!), partner["external_id"])
        assertTrue(partner.toString(), partner.containsKey("gaid"))
    }
}
