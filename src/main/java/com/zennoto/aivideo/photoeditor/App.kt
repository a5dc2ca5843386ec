/*
 * Sets up process-wide services when the application starts. attachBaseContext wraps the base
 * context in a GuardContextWrapper. onCreate then runs a fixed sequence: HTTP core, remote config,
 * Firebase, the Otter integrity check, analytics sinks, install-referrer lookup, recurring
 * active-report alarms and jobs, and several coroutines that are never cancelled. The companion
 * exposes the App instance, an IO scope, the integrity bundle, a VIP check and the remote list of
 * disabled analytics pages. The order in onCreate matters: remote config is initialized before
 * buildIntegrityBundle reads it, and tracker.app is set before preferences are read through it.
 */
package com.zennoto.aivideo.photoeditor

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import com.renbetia.httpcore.HttpCore
import com.renbetia.httpcore.utils.BasicInfoUtils
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.android.installreferrer.api.InstallReferrerClient
import app.support.TypedHolder
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import com.mimedex.guard.lib.OtterNative
import com.rensara.tracker.internal.ActiveReportAlarmReceiver
import com.rensara.tracker.internal.ActiveReportJobService
import com.zennoto.aivideo.photoeditor.api.AttributionUtils
import com.zennoto.aivideo.photoeditor.api.DeviceIds
import com.zennoto.aivideo.photoeditor.config.CollCgfKey
import com.zennoto.aivideo.photoeditor.config.RemoteConfig
import com.zennoto.aivideo.photoeditor.fcm.FcmTokenListener
import com.zennoto.aivideo.photoeditor.fcm.FirebaseTokenSetter
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository
import com.zennoto.aivideo.photoeditor.ui.toast.TopToastManager
import com.zennoto.aivideo.photoeditor.util.ConfigLazyHolder
import com.renbetia.httpcore.utils.SystemInfo
import app.event.UserStateReporter
import app.guard.GuardContextWrapper
import com.zennoto.aivideo.photoeditor.vip.manager.ProductManager
import integrity.IntegrityResponder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import tracking.AnalyticsSink as EventSink
import tracking.ViolationRunnable
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import app.analytics.ActivityTracker
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseLogger
import app.analytics.PendingEvents

/**
 * Open so it can be subclassed; instance is only assigned in onCreate, so App.instance can be read
 * only after that point.
 */
open class App : Application() {

    // 包装 base context 的 cipher 上下文
    private lateinit var cipherContext: GuardContextWrapper

    /**
     * Returns the wrapper built in attachBaseContext; reading it before attachBaseContext has run
     * throws, because the lateinit field is still unset.
     */
    fun getCipherContext(): Context = cipherContext

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Built right after super.attachBaseContext, so it wraps the same base context the
        // Application itself uses.
        cipherContext = GuardContextWrapper(base)
    }

    override fun onCreate() {
        super.onCreate()

        // Set first so that anything later in onCreate that reaches App.instance finds it
        // assigned.
        instance = this

        // WebView 数据目录后缀（后缀为空时不设置）
        try {
            val packageName = applicationContext.packageName
            if (!TextUtils.isEmpty(null)) {
                WebView.setDataDirectorySuffix(packageName + (null as String?))
            }
        } catch (e: Exception) { }

        // 初始化 HTTP 核心
        HttpCore.init(this, "B1")

        // 初始化远程配置
        RemoteConfig.initWith(this)

        // Firebase 初始化
        FirebaseApp.initializeApp(this)

        // 恶意软件检测（Otter）
        OtterNative.initialize(this, IntegrityResponder(), buildIntegrityBundle(), CrashKeyCallback())
        OtterNative.getInstance().cachedView = androidx.core.view.g(22)
        // Runs the check only after initialize has received the responder, the integrity bundle
        // and the crash-key callback.
        OtterNative.getInstance().triggerCheckIfOnline()

        // 初始化埋点
        val sinks = listOf<EventSink>(FirebaseLogger(this))
        // The tracker is a singleton; assigning app here is what lets the snowball_tracker
        // preference reads below go through tracker.app.
        val tracker = AnalyticsTracker.getInstance()
        tracker.app = this
        // Each sink joins each of the three lists only if it is not already there, so running this
        // loop again adds no duplicates.
        for (sink in sinks) {
            if (!tracker.firebaseLoggers.contains(sink)) {
                // Checks the initialized flag under that flag's own lock, so threads initializing
                // the same sink at the same time are serialized.
                synchronized(sink.initialized) {
                    if (!sink.initialized.get()) {
                        val logger = sink as FirebaseLogger
                        logger.firebaseAnalytics = FirebaseAnalytics.getInstance(logger.app.applicationContext)
                        // Posted to the sink's own handler, so the runnable runs on that handler's
                        // thread after firebaseAnalytics has been assigned.
                        sink.handler.post(ViolationRunnable(sink, 0))
                    }
                }
                tracker.firebaseLoggers.add(sink)
            }
            if (!tracker.eventSinks.contains(sink)) {
                tracker.eventSinks.add(sink)
            }
            if (!tracker.analyticsSinks.contains(sink)) {
                tracker.analyticsSinks.add(sink)
            }
        }
        // The tracker sends events once its app is set (trackEvent drops them while app is null).

        // App 打开上报（仅首次）
        if (!tracker.app.getSharedPreferences("snowball_tracker", 0)
                .getBoolean("has_send_first_open_event", false)) {
            // Delayed by 2000 ms, and posted only while has_send_first_open_event is false or
            // missing.
            tracker.handler.postDelayed(ViolationRunnable(tracker, 25), 2000L)
        }
        // 记录首次使用时间
        val sharedPreferences = tracker.app.getSharedPreferences("snowball_tracker", 0)
        // Written only when absent, so later launches keep the first timestamp; apply writes to
        // disk asynchronously.
        if (!sharedPreferences.contains("first_use_time")) {
            val editor = sharedPreferences.edit()
            editor.putLong("first_use_time", System.currentTimeMillis())
            editor.apply()
        }
        // Runs after the sinks are registered and tracker.app is set.
        PendingEvents.drainPending()
        // Install source: until one is recorded, ask the Play Store's install-referrer service;
        // app.support.TypedHolder (the listener role; its type is not read) writes snow_analysis's
        // install_source and install_referrer, which CipherInterceptor sends with each request.
        if (getSharedPreferences("snow_analysis", 0).getString("install_source", null) == null) {
            // A new client is created on every launch for as long as install_source is still null;
            // the holder receives the client so it can use it in its callbacks.
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(TypedHolder(5, this, referrerClient))
        }

        // 启动活跃上报：重复闹钟
        val trackerAppContext = tracker.app.applicationContext
        // maxOf(900000, 7200000) yields 7200000 ms, which is two hours; that value becomes both
        // the first delay and the repeat interval below.
        ActiveReportAlarmReceiver.lastReportTime = maxOf(900000L, 7200000L)
        val alarmContext = trackerAppContext.applicationContext
        val alarmManager = alarmContext.getSystemService("alarm") as AlarmManager?
        val intent = Intent("event_active")
        intent.component = ComponentName(alarmContext, ActiveReportAlarmReceiver::class.java)
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists for this action,
        // component and request code, so the alarm is set only when none is registered yet.
        if (alarmManager != null &&
            PendingIntent.getBroadcast(alarmContext, 529123403, intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) == null) {
            val broadcast = PendingIntent.getBroadcast(alarmContext, 529123403, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val interval = ActiveReportAlarmReceiver.lastReportTime
            // ELAPSED_REALTIME_WAKEUP counts from boot and wakes the device; the first alarm fires
            // at now plus 7200000 ms and then repeats every 7200000 ms.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealtime + interval, interval, broadcast)
        }

        // 启动活跃上报：周期任务（已存在则跳过）
        val jobContext = tracker.app
        val jobScheduler = jobContext.getSystemService("jobscheduler") as JobScheduler
        // Only job 219113 is looked for, so while that periodic job is pending, neither job is
        // scheduled again.
        if (jobScheduler.allPendingJobs.none { it.id == 219113 }) {
            val builder = JobInfo.Builder(219114, ComponentName(jobContext, ActiveReportJobService::class.java))
            // Both branches require any network and storage that is not low; the job is marked
            // important while in the foreground only below API 31.
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setRequiresStorageNotLow(true)
            } else {
                builder.setImportantWhileForeground(true).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setRequiresStorageNotLow(true)
            }
            jobScheduler.schedule(builder.build())
            // setPersisted keeps the job across reboots, which requires the boot-completed
            // permission; 900000 ms is 15 minutes, the platform's minimum period.
            jobScheduler.schedule(
                JobInfo.Builder(219113, ComponentName(jobContext, ActiveReportJobService::class.java))
                    .setPersisted(true).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPeriodic(900000L).build()
            )
        }

        // 获取 App Instance ID
        FirebaseAnalytics.getInstance(this).appInstanceId.addOnCompleteListener { if (it.isSuccessful) BasicInfoUtils.setFirebaseAppInstanceId(it.result) }

        // 设置 Remote Config 禁用的事件规则
        AnalyticsTracker.getInstance().disabledEvents = loadRemoteConfigPages()?.let { LinkedHashSet<Any?>(it) }

        // 注册 Activity 生命周期追踪
        registerActivityLifecycleCallbacks(ActivityTracker(AnalyticsTracker.getInstance()))

        UserStateReporter.reportPermissions()

        // 上报手机信息（VPN、开发者选项、USB调试）
        AnalyticsTracker.getInstance().trackEvent("event_phone_info", buildMap<String, Boolean> {
            // Both checks run synchronously on the main thread before the event map is handed to
            // trackEvent.
            put("vpn", isVpnConnected())
            put("adb", isAdbEnabled())
        })

        AttributionUtils.initWith(this)

        // 订阅 AdjustHelper 事件
        CoroutineScope(Dispatchers.Main).launch {
            // The scope has no parent job, so this collection lasts as long as the process; it
            // uses the same collector type as the remote-config subscription, built with 1 instead
            // of 0.
            AttributionUtils.events.collect(AttributionCollector(this@App, 1))
        }

        // 获取广告 ID
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on IO because the advertising ID lookup can block.
            BasicInfoUtils.setGaid(DeviceIds.fetchAdvertisingId(applicationContext))
        }

        // 设置分析与崩溃上报的用户 ID
        try {
            // Both services get the Android ID as the user ID; any exception is swallowed so that
            // startup continues.
            FirebaseAnalytics.getInstance(this).setUserId(SystemInfo.getAndroidIdNotNull(this))
            FirebaseCrashlytics.getInstance().setUserId(SystemInfo.getAndroidIdNotNull(this))
        } catch (e: Exception) { }

        CoroutineScope(Dispatchers.IO).launch { UserAuthRepository.get().updateClientId(this@App) }

        // 注册应用生命周期观察者
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        // 订阅远程配置更新
        CoroutineScope(Dispatchers.Main).launch {
            RemoteConfig.updatesFlow.collect(AttributionCollector(this@App, 0))
        }

        TopToastManager.startConsume(this)

        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener())
        val appInstanceId = FirebaseAnalytics.getInstance(this).appInstanceId
        val tokenSetter = FirebaseTokenSetter()
        // Fires only when the ID task succeeds; the earlier listener on appInstanceId also
        // receives the same result.
        appInstanceId.addOnSuccessListener { tokenSetter.invoke(it) }

        // 早期初始化 VIP 状态和产品信息
        UserVipManager.getInstance()
        // By this point UserVipManager.getInstance() has already created the manager on the main
        // thread, and the product refresh runs on IO.
        CoroutineScope(Dispatchers.IO).launch { ProductManager.instance.update() }
    }

    private fun isVpnConnected(): Boolean {
        val manager = getSystemService("connectivity") as ConnectivityManager
        // activeNetwork is null when there is no connection; listOfNotNull turns that into an
        // empty list, so any() returns false.
        val networks = listOfNotNull(manager.activeNetwork)
        return networks.any {
            manager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }

    private fun isAdbEnabled(): Boolean {
        return try {
            // The result is true if any of the three settings is non-zero. Example: development 1,
            // global adb 0 and secure adb 0 OR together to 1, and 1 > 0 is true.
            val developmentSettings = Settings.Secure.getInt(contentResolver, "development_settings_enabled", 0)
            val globalAdb = Settings.Global.getInt(contentResolver, "adb_enabled", 0)
            (Settings.Secure.getInt(contentResolver, "adb_enabled", 0) or (developmentSettings or globalAdb)) > 0
        } catch (e: Throwable) {
            // Any failure while reading the settings, including a security exception, is reported
            // as false.
            false
        }
    }

    companion object {
        lateinit var instance: App

        // Application 级别的协程作用域，使用 SupervisorJob 确保子协程失败不影响其他协程
        val appScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        /**
         * Both flags come from config page key28. When a key is missing, disable_integrity_dialog
         * defaults to true and disable_play_ban defaults to false.
         */
        fun buildIntegrityBundle() = Bundle().apply {
            putStringArrayList("integrity_dialog_activities", arrayListOf(
                VAMainActivity::class.java.name
            ))
            putBoolean("disable_integrity_dialog", RemoteConfig.getPage(CollCgfKey.key28.value).readBoolean(CollCgfKey.disableIntegrityDialog.value, true))
            putBoolean("disable_play_ban", RemoteConfig.getPage(CollCgfKey.key28.value).readBoolean(CollCgfKey.disablePlayBan.value, false))
        }

        /**
         * 当前用户是否为 VIP；无用户信息时按配置中的 audit 值判断（无配置时视为是）。
         */
        fun isVipOrAuditing(): Boolean {
            // isVip is non-null only when accountInfo holds a value; in that case the current
            // value of vipActiveFlow decides the result.
            val isVip = UserVipManager.userRepository().let { m -> m.accountInfo.value?.let { m.vipActiveFlow.value } }
            if (isVip != null) return isVip
            RemoteConfig.graceUpdate()
            val api = RemoteConfig.configApi
            // The cached config is used when present, and loadConfig runs only when nothing is
            // cached. If both are null, the default 1 makes the result true, while an audit value
            // of 0 gives false.
            val settings = api.cachedConfig ?: api.loadConfig()
            return (settings?.optInt("audit") ?: 1) != 0
        }

        /**
         * 从 Firebase Remote Config 加载禁用的分析页列表
         */
        fun loadRemoteConfigPages(): Set<String>? {
            try {
                // The lazy key can be replaced by a name from pageKeyOverrides. graceUpdate runs
                // first, before that map is read.
                val key = ConfigLazyHolder.lazyConfig28.value as String
                RemoteConfig.graceUpdate()
                val overrideName = RemoteConfig.pageKeyOverrides[key]
                val actualKey = overrideName ?: key
                val json = Firebase.remoteConfig[actualKey].asString()
                // The remote value must parse as a JSON array. Unparseable text throws here, and
                // the catch then returns null.
                val array = JSONArray(json)
                val length = array.length()
                // An empty array falls through to return null, so callers get null both for a
                // missing list and for an empty one.
                if (length > 0) {
                    val pages = mutableSetOf<String>()
                    for (i in 0 until length) {
                        val page = array.optString(i)
                        // Empty entries are skipped, and duplicate page names collapse because the
                        // result is a set.
                        if (!page.isNullOrEmpty()) {
                            pages.add(page)
                        }
                    }
                    return pages
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
