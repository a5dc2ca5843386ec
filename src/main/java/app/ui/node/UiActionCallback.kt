package app.ui.node

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.text.L0_2
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.J0
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.Z_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.node.b0_2
import androidx.compose.ui.platform.P0_2
import androidx.compose.ui.platform.S_2
import androidx.core.content.FileProvider
import app.diagnostics.Checks
import app.event.EventTracker
import app.functions.BinaryLambda
import app.functions.ContentRenderer
import app.functions.PageContent
import app.functions.ZeroArgAction
import app.geometry.PackedSize
import app.layout.RangeKeyMap
import app.navigation.NavigationHelper
import app.ranges.IndexRange
import app.util.UiHelpers
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.image2video.ComposeUtils
import com.zennoto.aivideo.photoeditor.mine.dialogs.AuthDialogKt
import com.zennoto.aivideo.photoeditor.mine.dialogs.DeleteAccountDialogKt
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import com.zennoto.aivideo.photoeditor.notification.NotificationListScreenKt
import com.zennoto.aivideo.photoeditor.notification.NotificationProto
import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.template2video.DetectedFace
import com.zennoto.aivideo.photoeditor.vip.model.PaywallEntry
import com.zennoto.aivideo.photoeditor.vip.model.SvipPaywallEntry
import com.zennoto.aivideo.photoeditor.vip.model.VipPaywallEntry
import com.zennoto.aivideo.photoeditor.webview.VAWebViewActivity
import java.io.File
import java.io.IOException

/** Zero-argument callback whose behaviour is selected by [caseId]. */
class UiActionCallback(@JvmField val capture0: Any?, @JvmField val caseId: Int, @JvmField val capture1: Any?, @JvmField val capture2: Any?) : ZeroArgAction {

    // The last argument is accepted but not used.
    constructor(composer: androidx.compose.runtime.q_2, changes: ChangeBuffer, state: F0_2, scope: Z_2) :
        this(composer, 5, changes, state)

    /**
     * Each caseId reads capture0 to capture2 as different types, so a caseId paired with the wrong
     * captures fails with ClassCastException here, not at construction.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val slots = capture1 as J0
            val anchor = capture0 as androidx.compose.runtime.a_2?
            if (anchor != null) {
                // With no anchor, the list below starts from the current t unchanged.
                slots.a(slots.c(anchor) - slots.t)
            }
            val list = kotlinx.serialization.json.internal.a_2.i(slots, null, slots.t, null)
            val lastFrame = kotlin.collections.p_2.u0(list) as androidx.compose.runtime.tooling.a_2?
            val key = lastFrame?.a
            var list1 = (capture2 as TraceContext).framesFor(key)
            // The rebuilt list is used only when the last frame has a key and framesFor returned
            // frames; otherwise framesFor's result is combined with list as is.
            if (key != null && !list1.isEmpty()) {
                val firstFrame = kotlin.collections.p_2.m0(list1) as androidx.compose.runtime.tooling.a_2
                val list2 = kotlin.collections.p_2.i0(list1)
                val collection = UiHelpers.singletonListOf(androidx.compose.runtime.tooling.a_2(null, key)) as Collection<*>
                var list3 = kotlin.collections.p_2.x0(list2, collection)
                list1 = list3
            }
            val collection = list
            var ls1 = kotlin.collections.p_2.x0(list1, collection)
            ls1
        }
        1 -> {
            val value = (capture0 as androidx.compose.runtime.F_2).value as androidx.compose.foundation.lazy.l_2
            val state = capture1 as androidx.compose.foundation.lazy.C_2
            val keyMap = RangeKeyMap(state.e.f.value as IndexRange, value)
            var provider = androidx.compose.foundation.lazy.n_2(state, value, capture2 as androidx.compose.foundation.lazy.e_2, keyMap)
            provider
        }
        2 -> {
            // capture2 is invoked on every call, and its Number result is truncated to Int.
            var content = androidx.compose.foundation.pager.u_2((capture0 as c0_2).value as PageContent, (capture1 as c0_2).value as ContentRenderer, ((capture2 as ZeroArgAction).invoke() as Number).toInt())
            content
        }
        3 -> {
            val node = capture1 as b0_2
            val action = capture2 as ZeroArgAction
            val requester = capture0 as androidx.compose.foundation.relocation.e_2
            var bounds = androidx.compose.foundation.relocation.e_2.a1(requester, node, action)
            var translated: Any? = null
            if (bounds != null) {
                val scrollable = requester.z
                // A zero packed size S is treated as not yet placed, and this check runs before S
                // is used to compute the offset.
                if (PackedSize.isEqual(scrollable.S, 0L)) {
                    Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flips the sign bit of both packed 32-bit halves.
                translated = bounds.offsetBy(scrollable.e1(bounds, scrollable.S) xor -0x7fffffff80000000L)
            }
            translated
        }
        4 -> {
            val handler = capture2 as P0_2
            val annotation = (capture1 as androidx.compose.ui.text.f).a as androidx.compose.ui.text.m_2
            capture0 as L0_2
            // Only l_2 annotations are handled; any other annotation type makes this a no-op.
            if (annotation is androidx.compose.ui.text.l_2) {
                // An IllegalArgumentException from the handler is swallowed, so a link it rejects
                // does nothing.
                try {
                    val url = annotation.a
                    (handler as S_2).a(url)
                } catch (e: IllegalArgumentException) {
                }
            }
            Unit
        }
        5 -> {
            val changes = capture1 as ChangeBuffer
            val state = capture2 as F0_2
            val composer = capture0 as androidx.compose.runtime.q_2
            val writer = composer.M
            val previousChanges = writer.buffer
            val previousState = composer.G
            val savedIntArray = composer.o_3
            val savedCollection = composer.v
            // Every composer and writer field replaced below is restored in the finally block, so
            // the composer is left as it was even if F throws.
            try {
                writer.buffer = changes
                composer.o_3 = null
                composer.v = null
                composer.G = state
                val pendingStart = writer.pendingStart
                // pendingStart is cleared only for the F call and put back afterwards, whatever F
                // does.
                try {
                    writer.pendingStart = false
                    composer.F(null, null)
                } finally {
                    writer.pendingStart = pendingStart
                }
            } finally {
                composer.G = previousState
                composer.o_3 = savedIntArray
                composer.v = savedCollection
                writer.buffer = previousChanges
            }
            Unit
        }
        6 -> {
            EventTracker.track(
                event = "history_page_click",
                fields = mapOf(
                    "click" to "work_card",
                    "tab" to "my_works",
                ),
            )
            val i = VATaskDetailActivity.DEFAULT_INDEX
            val data = capture1 as TaskWorkData
            val taskId = data.taskId
            val evaluate = data.isEvaluate
            val arrayList = capture2 as ArrayList<*>
            com.google.gson.internal.b_2.z(capture0 as Context, taskId, "0", "0", arrayList, true, evaluate)
            Unit
        }
        7 -> {
            val context = capture1 as Context
            val label = capture2 as String
            androidx.compose.material3.M_2.x("click", "migration", "migration_export_button_click")
            val info = capture0 as PolicyProto.MigrationInfo?
            val h5Url = info?.h5Url
            // A null or blank URL skips navigation; otherwise the user token is appended as the
            // token query parameter.
            if (h5Url != null && !kotlin.text.n_2.j0(h5Url)) {
                val uri = Uri.parse(h5Url).buildUpon()
                    .appendQueryParameter("token", HttpCore.getUserToken())
                    .build()
                // Any failure while opening the web view is caught and discarded.
                runCatching {
                    val i = VAWebViewActivity.defaultValue
                    val url = uri.toString()
                    NavigationHelper.openWebView(context, url, label)
                }
            }
            Unit
        }
        8 -> {
            val shape = DeleteAccountDialogKt.ButtonShape
            // The event and the callback run only when the boolean state is true; otherwise the
            // click does nothing.
            if ((capture2 as c0_2).value as Boolean) {
                EventTracker.track(
                    event = "account_delete_dialog_click",
                    fields = mapOf(
                        "type" to capture0 as String,
                        "click" to "delete",
                    ),
                )
                (capture1 as ZeroArgAction).invoke()
            }
            Unit
        }
        9 -> {
            val index = AuthDialogKt.DefaultIndex
            val context = capture0 as Context
            val systemService = context.getSystemService("clipboard")
            var clipboardManager: ClipboardManager? = null
            // When the service is not a ClipboardManager nothing is copied, but the toast still
            // shows.
            if (systemService is ClipboardManager) {
                clipboardManager = systemService
            }
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("email", capture1 as String))
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, capture2 as String, 0).show()
            Unit
        }
        10 -> {
            val notification = capture0 as NotificationProto.UserNotification
            val category = NotificationListScreenKt.categoryForType(notification.msgType)
            val pairs = arrayOf(Pair("click", "link"), Pair("msg", category))
            EventTracker.track("message_details_click", mapOf(*pairs))
            val route = notification.route
            // capture2 runs only when w returns true for the route.
            if (kotlinx.serialization.json.internal.a_2.w(capture1 as Context, route)) {
                (capture2 as ZeroArgAction).invoke()
            }
            Unit
        }
        11 -> {
            val iterable = kotlin.collections.p_2.A0((capture1 as c0_2).value as Set<*>) as Iterable<*>
            var collection = ArrayList<Pair<*, *>>()
            val iterator = iterable.iterator()
            val faces: T0_2 = capture2 as c0_2
            while (iterator.hasNext()) {
                val face = kotlin.collections.p_2.o0((iterator.next() as Number).toInt(), faces.value as List<*>) as DetectedFace?
                var pair: Pair<*, *>? = null
                if (face != null) {
                    // The enlarged bitmap is preferred over faceBitmap; a face with neither, or an
                    // index with no face, is skipped.
                    var bitmap = face.enlargedBitmap
                    if (bitmap == null) {
                        bitmap = face.faceBitmap
                    }
                    pair = if (bitmap == null) null else Pair(face.boundingBox, bitmap)
                }
                if (pair != null) {
                    collection.add(pair)
                }
            }
            // The callback runs only when at least one pair was built, and count is the size of
            // the whole faces list, not of the selection.
            if (!collection.isEmpty()) {
                val count = (faces.value as List<*>).size
                (capture0 as BinaryLambda).invoke(collection, count)
            }
            Unit
        }
        12 -> {
            val context = capture0 as Context
            // A null externalCacheDir makes createTempFile fall back to the default temporary
            // directory.
            val file = File.createTempFile("camera_capture_", ".jpg", context.externalCacheDir)
            file.createNewFile()
            file.deleteOnExit()
            val strategy = FileProvider.c(context, context.packageName + ".fileprovider")
            val canonicalPath = try {
                file.canonicalPath
            } catch (e: IOException) {
                // The IOException is replaced without being kept as the cause.
                throw IllegalArgumentException("Failed to resolve canonical path for $file")
            }
            var entry: MutableMap.MutableEntry<*, *>? = null
            // The longest root path containing the file wins, so a nested root beats its parent:
            // with roots /a and /a/b, the file /a/b/c.jpg picks /a/b.
            val iterator = strategy.roots.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val path = (next.value as File).path
                // The trailing slash keeps root /a/b from matching a file under /a/bc.
                if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(path) + "/") &&
                    (entry == null || path.length > (entry.value as File).path.length)
                ) {
                    entry = next
                }
            }
            if (entry == null) {
                throw IllegalArgumentException(ComposeUtils.concat("Failed to find configured root that contains ", canonicalPath))
            }
            val path = (entry.value as File).path
            // The root and its separator are cut off: root /x/cache with file /x/cache/p.jpg gives
            // p.jpg, and a root already ending in a slash has no separator to skip.
            val relativePath = if (path.endsWith("/")) {
                canonicalPath.substring(path.length)
            } else {
                canonicalPath.substring(path.length + 1)
            }
            // The root name and the relative path are encoded separately, and slashes in the
            // relative path stay unescaped.
            val encodedPath = Uri.encode(entry.key as String) + "/" + Uri.encode(relativePath, "/")
            val uri = Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build()
            (capture2 as c0_2).value = uri
            (capture1 as androidx.activity.compose.j_2).a(uri)
            Unit
        }
        else -> {
            // Any caseId other than 0 to 12 lands here. Only SvipPaywallEntry and VipPaywallEntry
            // log an event, but capture1 is invoked in every case.
            val state = capture0 as PaywallEntry?
            val eventName = when (state) {
                is SvipPaywallEntry -> {
                    "sub_purchase_failed_dialog_click"
                }
                is VipPaywallEntry -> {
                    "sub_restore_failed_dialog_click"
                }
                else -> null
            }
            if (eventName != null) {
                EventTracker.track(
                    event = eventName,
                    fields = mapOf(
                        "vipStatus" to capture2 as String,
                    ),
                )
            }
            (capture1 as ZeroArgAction).invoke()
            Unit
        }
    }
}
