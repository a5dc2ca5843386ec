/*
 * Forwards each activity resume and pause to the Adjust SDK once registered on the Application;
 * the other five lifecycle callbacks are empty.
 */
package com.zennoto.aivideo.photoeditor.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/** Registered by AdjustStarter: tells Adjust when an activity resumes or pauses. */
class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Runs on the main thread for every activity, so Adjust hears each screen change, not only the
     * app going to and from the background.
     */
    override fun onActivityResumed(activity: Activity) = Adjust.onResume()
    override fun onActivityPaused(activity: Activity) = Adjust.onPause()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
