/*
 * Keeps a bit mask of permission grants, filled once when the object is first used, and pushes it
 * to the analytics tracker as user properties together with an audit value from remote config; a
 * second report sends VIP and account fields the same way. Each report builds a list of key/value
 * pairs and sends it in one setUserProperties call. reportPermissions sends whatever mask is
 * current, so setFlag calls made after init change what it reports.
 */
package app.event

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.Settings
import android.util.Pair
import app.analytics.AnalyticsTracker
import app.auth.UserProfileLoader
import com.google.gson.Gson
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.config.RemoteConfig
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object UserStateReporter {

    private const val KEY_PERMISSION = "us_permission"
    private const val KEY_AUDIT = "us_audit"

    /**
     * Each permission owns one bit, so with notification and camera granted the mask is 1 + 64 =
     * 65.
     */
    private const val BIT_NOTIFICATION = 1 shl 0
    private const val BIT_LOCATION = 1 shl 1
    private const val BIT_STORAGE = 1 shl 2
    private const val BIT_PHONE_STATE = 1 shl 3
    private const val BIT_USAGE_STATS = 1 shl 4
    private const val BIT_SYSTEM_ALERT = 1 shl 5
    private const val BIT_CAMERA = 1 shl 6

    /** 每一位表示对应权限是否已授予 */
    var permissionFlags: Int = 0

    /**
     * Runs on first access to the object, before any report, so the mask reflects grant state at
     * that moment.
     */
    init {
        setFlag(BIT_NOTIFICATION, NotificationManagerCompat.from(App.instance).areNotificationsEnabled())
        setFlag(BIT_LOCATION, ContextCompat.checkSelfPermission(App.instance, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        // From Android 11 (API R) storage counts as granted only with all-files access; below
        // that, the write-external-storage permission decides.
        setFlag(BIT_STORAGE, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager() else ContextCompat.checkSelfPermission(App.instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        // Phone state is always recorded as not granted.
        setFlag(BIT_PHONE_STATE, false)
        setFlag(BIT_USAGE_STATS, appOps(App.instance))
        setFlag(BIT_SYSTEM_ALERT, Settings.canDrawOverlays(App.instance))
        setFlag(BIT_CAMERA, ContextCompat.checkSelfPermission(App.instance, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }

    @Synchronized
    fun reportPermissions() {
        App.instance
        RemoteConfig.ensureInitialized()
        val configApi = RemoteConfig.configApi
        // Uses the cached config when present, otherwise loads it; if neither yields a config,
        // audit is reported as 1.
        val ws = (configApi.cachedConfig ?: configApi.loadConfig())?.optInt("audit") ?: 1
        val props = arrayListOf(
            Pair(KEY_PERMISSION, permissionFlags.toString()),
            Pair(KEY_AUDIT, ws.toString())
        )
        AnalyticsTracker.getInstance().setUserProperties(props)
        Gson().toJson(props).toString()
    }

    fun setFlag(bit: Int, set: Boolean) {
        // Clears the bit, then sets it again only when asked, so repeated calls give the same
        // result; flags 5 with bit 4 and set false becomes 1.
        if ((permissionFlags and bit) == bit) permissionFlags = permissionFlags xor bit
        permissionFlags = if (set) permissionFlags or bit else permissionFlags
    }

    private fun appOps(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Usage access is an app-op rather than a runtime permission, so it is checked for this
        // uid and package; any mode other than allowed counts as not granted.
        val mode = appOps.checkOpNoThrow("android:get_usage_stats", Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun reportVipState() {
        val manager = UserVipManager.getInstance()
        val vipType: UserProto.VipType = manager.vipType.value
        val isVip = vipType != UserProto.VipType.NON_VIP
        val gemCount = manager.gemCount.value
        // A null profile reports empty account_type and account_id; a login type other than Apple
        // or Google is reported as Email.
        val profile = UserProfileLoader.loadProfile(App.instance)
        val props = arrayListOf(
            Pair("is_vip", if (isVip) "1" else "0"),
            Pair("vip_type", vipType.name),
            Pair("gem_count", gemCount.toString()),
            Pair("account_type", profile?.loginType?.let { if (it == UserProto.LoginType.APPLE) "Apple" else if (it == UserProto.LoginType.GOOGLE) "Google" else "Email" } ?: ""),
            Pair("account_id", profile?.userId ?: "")
        )
        AnalyticsTracker.getInstance().setUserProperties(props)
        Gson().toJson(props).toString()
    }
}
