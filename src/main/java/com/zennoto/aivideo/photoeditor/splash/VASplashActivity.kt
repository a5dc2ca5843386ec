/*
 * Shows the splash screen until auto-login and the policy refresh have both ended and a minimum
 * display time has passed, then starts the new-user flow and closes. onCreate sets up an
 * edge-to-edge window, records the launch time and starts autoLogin from a LaunchedEffect, passing
 * a SplashCreateAction as the callback. autoLogin runs the login retry loop and the policy update
 * side by side, waits for both, pads the remaining time up to the minimum, then runs the callback
 * on the main thread, which leads back to invokeFinishLambda. Show and end events are tracked, and
 * the end event carries the time since onCreate.
 */
package com.zennoto.aivideo.photoeditor.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.cipher.CipherBaseActivity
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository
import com.zennoto.aivideo.photoeditor.newuser.NewUserGuide
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager
import com.zennoto.aivideo.photoeditor.util.PolicyManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CustomSplashScreen")
class VASplashActivity : CipherBaseActivity() {
    /**
     * Set in onCreate and read in onDestroy to report how long the splash was alive.
     */
    private var launchTime = 0L

    companion object {
        private suspend fun autoLogin(
            activity: VASplashActivity,
            action: () -> Unit,
        ) {
            // Mutable holder so the policy coroutine can lower the wait; it is read only after
            // coroutineScope has joined both children.
            val minDisplayTime = Ref.LongRef()
            minDisplayTime.element = 2_000L
            val startTime = System.currentTimeMillis()

            // coroutineScope returns only when both launched children finish, so the padding below
            // counts from whichever ends later. E.g. both done at 700 ms with the 2000 ms floor
            // gives delay(1300).
            coroutineScope {
                launch {
                    val maxTimeout = 10_000L
                    val retryInterval = 1_000L
                    performAutoLogin(activity, startTime, maxTimeout, retryInterval)
                }

                launch {
                    PolicyManager.update()
                    if (!NewUserGuide.prefs.getBoolean("has_complete_disclaimer", false)) {
                        PolicyManager.getWelcomeUrl()?.let { url ->
                            VideoPlayerManager.getOrCreatePlayer(0, url, false, false, false)
                        }
                        // When the disclaimer is not complete, the floor drops to 5 ms, so the
                        // screen moves on almost as soon as both tasks end.
                        minDisplayTime.element = 5L
                    }
                }
            }

            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed < minDisplayTime.element) {
                delay(minDisplayTime.element - elapsed)
            }

            withContext(Dispatchers.Main) {
                action.invoke()
            }

        }

        // Retries the login until it yields a profile or the next attempt would pass the timeout.
        private suspend fun performAutoLogin(
            activity: VASplashActivity,
            startTime: Long,
            maxTimeout: Long,
            retryInterval: Long,
        ) {
            while ((System.currentTimeMillis() - startTime) < maxTimeout) {
                val profile = UserAuthRepository.get().autoLogin(activity)
                if (profile != null) return

                // Stops rather than sleeping past the limit: with a 10000 ms timeout, a failure at
                // 9200 ms gives 10200, so it returns without another attempt.
                val nextCheckTime = System.currentTimeMillis() + retryInterval
                if (nextCheckTime - startTime >= maxTimeout) return
                delay(retryInterval)
            }
        }

        internal fun invokeFinishLambda(activity: VASplashActivity) {
            // Skips the new-user flow when the activity is already finishing.
            if (activity.isFinishing) return
            NewUserGuide.startNewUserFlow(activity)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge window with transparent system bars, set up before super.onCreate.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        launchTime = System.currentTimeMillis()
        EventTracker.track("splash_show", emptyMap())

        if (NewUserGuide.prefs.getBoolean("has_complete_sub", false)) {
            // Runs on its own; the splash does not wait for this refresh.
            lifecycleScope.launch {
                UserAuthRepository.get().updateUserInfo(null)
            }
        }

        setContent {
            SplashScreen()
            // Keyed on Unit, so it runs once when first composed rather than on every
            // recomposition, and it is cancelled if the composition is disposed.
            LaunchedEffect(Unit) {
                autoLogin(this@VASplashActivity, SplashCreateAction(this@VASplashActivity))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val duration = System.currentTimeMillis() - launchTime
        EventTracker.track("splash_end", mapOf("timedur" to duration.toDouble()))
    }
}
