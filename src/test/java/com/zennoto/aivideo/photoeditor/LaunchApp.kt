package com.zennoto.aivideo.photoeditor

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.newuser.NewUserGuide
import com.zennoto.aivideo.photoeditor.splash.VASplashActivity
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers
import playstore.PlayBillingService

/**
 * Starts the app as a user would, with the stand-in backend up: the launcher activity from the
 * manifest, then every activity it goes on to start, each left to settle and saved as
 * target/screenshots/launch-<n>-<activity>.png.
 *   mvn -B -ntp test -Dtest=LaunchApp [-Dlaunch.seconds=8]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            server = BackendServer().start()
            System.setProperty(HttpCore.BACKEND_PROPERTY, server.baseUrl)
        }

        @JvmStatic @AfterClass fun stopBackend() {
            server.stop()
            System.clearProperty(HttpCore.BACKEND_PROPERTY)
        }

        /** Starts the manifest's content providers, as Android does and Robolectric doesn't. */
        fun startProviders() {
            val app = RuntimeEnvironment.getApplication()
            // no platform credential service answers here: androidx.credentials looks up the manifest's
            // provider (the Google sign-in stand-in), as on a device without that service
            ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
            val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            for (p in providers) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(p.name) as Class<ContentProvider>).create(p)
            }
        }

        /**
         * Does the host's part for Google Play's billing service: the Play Store's package answers the
         * billing library's bind with the stand-in (playstore.PlayBillingService).
         */
        fun registerPlayBilling() {
            val app = RuntimeEnvironment.getApplication()
            val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
            val service = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
            shadowOf(app.packageManager).addResolveInfoForIntent(bind, ResolveInfo().apply {
                serviceInfo = ServiceInfo().apply { packageName = service.packageName; name = service.className }
            })
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(service), service, PlayBillingService(app))
        }

        /**
         * Does the host's part in the billing flow the app started last: runs the library's
         * ProxyBillingActivity, the store's purchase sheet it starts, and hands the sheet's result
         * back to it, as Android would.
         */
        fun answerPurchaseSheet() {
            val app = RuntimeEnvironment.getApplication()
            fun run(intent: Intent?): Activity = Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            val proxy = run(shadowOf(app).nextStartedActivity ?: throw AssertionError("no billing flow was started"))
            val request = shadowOf(proxy).lastIntentSenderRequest ?: throw AssertionError("no purchase sheet was started")
            val sheet = run(shadowOf(app).nextStartedActivity)
            shadowOf(proxy).callOnActivityResult(request.requestCode, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
            settle(1.0)
        }

        /** Lets the main looper and the background work (network on real threads) run for [seconds]. */
        fun settle(seconds: Double) {
            repeat((seconds * 10).toInt()) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        /** The new-user guide's flags (NewUserGuide) once onboarding is done, and once its paywall is too. */
        val ONBOARDING_DONE = arrayOf("has_complete_disclaimer", "has_complete_video1", "has_complete_video2", "has_complete_video3")
        val GUIDE_DONE = ONBOARDING_DONE + "has_complete_sub"

        /** Starts the app from the splash with the given guide flags set; returns the last screen it shows. */
        fun startApp(vararg guideFlags: String): Activity {
            registerPlayBilling()
            startProviders()
            NewUserGuide.prefs.edit().apply { guideFlags.forEach { putBoolean(it, true) } }.commit()
            return follow(Intent(RuntimeEnvironment.getApplication(), VASplashActivity::class.java), 4.0)
        }

        /** The texts on [activity]'s Compose screens, in semantics order. */
        fun texts(activity: Activity): List<String> = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        /** Clicks the first node whose text or content description is [text] (unless it is disabled), then lets the app settle. */
        fun click(activity: Activity, text: String, seconds: Double = 1.0) {
            val node = nodes(activity).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
            } ?: throw AssertionError("no '$text' on screen: ${texts(activity)}")
            // the click action sits on the node itself or on the clickable it is merged into
            val target = generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
            // a disabled control takes no tap
            if (!target.config.contains(SemanticsProperties.Disabled)) target.config[SemanticsActions.OnClick].action!!.invoke()
            settle(seconds)
        }

        /** Types [text] into the first text field on [activity], as a person would, then lets the app settle. */
        fun enterText(activity: Activity, text: String) {
            val field = nodes(activity).firstOrNull { it.config.contains(SemanticsActions.SetText) } ?: throw AssertionError("no text field on screen: ${texts(activity)}")
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            settle(0.5)
        }

        /** Whether the control showing [text] on [activity] takes taps (a disabled one doesn't). */
        fun isEnabled(activity: Activity, text: String): Boolean {
            val node = nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?: throw AssertionError("no '$text' on screen: ${texts(activity)}")
            return !generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config.contains(SemanticsProperties.Disabled)
        }

        fun nodes(activity: Activity): List<SemanticsNode> {
            val roots = mutableListOf<ViewRootForTest>()
            fun walk(v: View) {
                if (v is ViewRootForTest) roots += v
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            // dialogs are windows of their own, added with the activity's token
            val global = WindowManagerGlobal.getInstance()
            val views = ReflectionHelpers.getField<List<View>>(global, "mViews")
            val params = ReflectionHelpers.getField<List<android.view.WindowManager.LayoutParams>>(global, "mParams")
            views.indices.filter { views[it] !== activity.window.decorView && params[it].token != null && params[it].token == activity.window.attributes.token }.forEach { walk(views[it]) }
            // the host draws no frames, and lazy lists compose their items while measuring
            roots.forEach { it.measureAndLayoutForTest() }
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        }

        // a screen gets [seconds]; one that is still working (logging in, loading) before it hands
        // on gets up to twice that again on a slow machine, until it starts the next one
        private fun settleOn(app: android.app.Application, seconds: Double) {
            settle(seconds)
            repeat((seconds * 20).toInt()) { if (shadowOf(app).peekNextStartedActivity() == null) settle(0.1) }
        }

        /** Fails unless [text] shows on [activity] within [seconds], the app settling meanwhile. */
        fun assertShows(activity: Activity, text: String, seconds: Double = 10.0) {
            repeat((seconds * 10).toInt()) { if (text in texts(activity)) return; settle(0.1) }
            if (text !in texts(activity)) throw AssertionError("no '$text' on screen: ${texts(activity)}")
        }

        /** Answers the system photo picker that [activity] started last with [file], as a person picking it would. */
        fun answerPicker(activity: Activity, file: File) {
            val started = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no picker was started")
            shadowOf(activity).nextStartedActivity // the same start, in the list of all starts
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            settle(1.0)
        }

        /** Runs [first] and each activity it starts after it, returning the last one shown. */
        fun follow(first: Intent, seconds: Double, shot: String? = null): Activity {
            val app = RuntimeEnvironment.getApplication()
            // frames come with the clock, 16 ms apart, so that endless animations don't hold the looper
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            var intent: Intent? = first
            var activity: Activity? = null
            var n = 0
            while (intent != null && n < 6) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                println("starting ${cls.simpleName}")
                if (activity != null) {
                    // a later screen that can't start under Robolectric ends the walk with its reason
                    val next = runCatching { Robolectric.buildActivity(cls, intent).setup().get().also { settleOn(app, seconds) } }
                    next.exceptionOrNull()?.let { println("${cls.simpleName} did not start: $it"); return activity }
                    activity = next.getOrThrow()
                } else activity = Robolectric.buildActivity(cls, intent).setup().get().also { settleOn(app, seconds) }
                if (shot != null) Screenshots.save(activity, "$shot-${n++}-${cls.simpleName}") else n++
                intent = shadowOf(app).nextStartedActivity
                // an intent for another app (no component of ours) ends the walk too
                if (intent != null && intent.component == null) { println("leaves the app: $intent"); intent = null }
            }
            return activity!!
        }
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        registerPlayBilling()
        startProviders()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
        assertNotNull("no launcher activity in the manifest", info)
        follow(intent.setClassName(app, info!!.name), System.getProperty("launch.seconds", "4").toDouble(), "launch")
    }
}

/** A test class that runs the app with the stand-in backend up, started once for the class. */
abstract class WithBackend {
    companion object {
        @JvmStatic @BeforeClass fun up() = LaunchApp.startBackend()
        @JvmStatic @AfterClass fun down() = LaunchApp.stopBackend()
    }
}
