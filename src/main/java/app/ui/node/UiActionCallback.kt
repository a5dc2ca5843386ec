/*
 * Runs one of several UI click actions chosen by caseId, using three captured values whose types
 * depend on the case. Each branch casts capture0, capture1 and capture2 to what it needs, so a
 * caller must pass values that match the chosen case or a ClassCastException is thrown at invoke
 * time. Most branches record an analytics event through EventTracker and then navigate, copy text,
 * launch the camera or run a captured callback. Any caseId not matched by a numbered branch falls
 * into the paywall branch, and every branch returns Unit.
 */
package app.ui.node

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.event.EventTracker
import app.navigation.NavigationHelper
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.mine.dialogs.DefaultIndex
import com.zennoto.aivideo.photoeditor.mine.dialogs.DeleteAccountButtonShape
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import com.zennoto.aivideo.photoeditor.notification.NotificationProto
import com.zennoto.aivideo.photoeditor.notification.categoryKeyForType
import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import com.zennoto.aivideo.photoeditor.task.MediaItem
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.template2video.DetectedFace
import com.zennoto.aivideo.photoeditor.vip.model.PaywallEntry
import com.zennoto.aivideo.photoeditor.vip.model.SvipPaywallEntry
import com.zennoto.aivideo.photoeditor.vip.model.VipPaywallEntry
import com.zennoto.aivideo.photoeditor.webview.VAWebViewActivity
import java.io.File

/**
 * Zero-argument callback whose behaviour is selected by [caseId]. Cases 0 to 5 were library
 * lambdas R8 merged in; they stand, unbuilt, in UiActionCallback.library.kt.
 */
class UiActionCallback(@JvmField val capture0: Any?, @JvmField val caseId: Int, @JvmField val capture1: Any?, @JvmField val capture2: Any?) : () -> Any? {

    /**
     * Captures are cast only inside the chosen branch, so values a branch never reads are never
     * checked.
     */
    override fun invoke(): Any? = when (caseId) {
        6 -> {
            // Case 6 records the work-card click, then opens task detail for capture1's
            // TaskWorkData with capture0 as the Context; capture2 is cast to a MediaItem list
            // unchecked, so a wrong element type only fails where an element is used.
            EventTracker.track(
                eventName = "history_page_click",
                properties = mapOf(
                    "click" to "work_card",
                    "tab" to "my_works",
                ),
            )
            val i = VATaskDetailActivity.DEFAULT_INDEX
            val data = capture1 as TaskWorkData
            val taskId = data.taskId
            val evaluate = data.isEvaluate
            val arrayList = capture2 as ArrayList<*>
            @Suppress("UNCHECKED_CAST")
            VATaskDetailActivity.start(capture0 as Context, taskId, "0", "0", arrayList as List<MediaItem>, true, evaluate)
            Unit
        }
        7 -> {
            // Case 7: capture0 may be null, and a null info or a null or blank h5Url means only
            // the export click is logged and nothing opens.
            val context = capture1 as Context
            val label = capture2 as String
            androidx.compose.material3.M_2.x("click", "migration", "migration_export_button_click")
            val info = capture0 as PolicyProto.MigrationInfo?
            val h5Url = info?.h5Url
            if (h5Url != null && !h5Url.isBlank()) {
                // The user token is added as a token query parameter after any parameters the URL
                // already has.
                val uri = Uri.parse(h5Url).buildUpon()
                    .appendQueryParameter("token", HttpCore.getUserToken())
                    .build()
                // runCatching swallows any exception from opening the web view, so a failed launch
                // has no visible effect.
                runCatching {
                    val i = VAWebViewActivity.defaultValue
                    val url = uri.toString()
                    NavigationHelper.openWebView(context, url, label)
                }
            }
            Unit
        }
        8 -> {
            val shape = DeleteAccountButtonShape
            // Case 8: only while the Boolean state in capture2 is true is the delete click
            // tracked, with capture0 as its type, and the capture1 callback run; otherwise the
            // click does nothing.
            if ((capture2 as MutableState<*>).value as Boolean) {
                EventTracker.track(
                    eventName = "account_delete_dialog_click",
                    properties = mapOf(
                        "type" to capture0 as String,
                        "click" to "delete",
                    ),
                )
                (capture1 as Function0<*>).invoke()
            }
            Unit
        }
        9 -> {
            val index = DefaultIndex
            val context = capture0 as Context
            // Case 9: if the clipboard service is missing or not a ClipboardManager, the copy is
            // skipped but the toast still shows.
            val systemService = context.getSystemService("clipboard")
            var clipboardManager: ClipboardManager? = null
            if (systemService is ClipboardManager) {
                clipboardManager = systemService
            }
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("email", capture1 as String))
            }
            // A duration of 0 is Toast.LENGTH_SHORT; capture2 is the message text.
            Toast.makeText(context, capture2 as String, 0).show()
            Unit
        }
        10 -> {
            val notification = capture0 as NotificationProto.UserNotification
            // Case 10: the msg property is the category key derived from the notification's
            // msgType.
            val category = categoryKeyForType(notification.msgType)
            val pairs = arrayOf(Pair("click", "link"), Pair("msg", category))
            EventTracker.track("message_details_click", mapOf(*pairs))
            val route = notification.route
            // capture2 runs only when openDeepLink returns true for the route.
            if (VAMainActivity.openDeepLink(capture1 as Context, route)) {
                (capture2 as Function0<*>).invoke()
            }
            Unit
        }
        11 -> {
            // Case 11: capture1 holds the selected face indices and capture2 the detected faces;
            // each index is looked up in that list, and indices that yield no face are dropped.
            val iterable = kotlin.collections.p_2.A0((capture1 as MutableState<*>).value as Set<*>) as Iterable<*>
            var collection = ArrayList<Pair<*, *>>()
            val iterator = iterable.iterator()
            val faces: State<*> = capture2 as MutableState<*>
            while (iterator.hasNext()) {
                val face = kotlin.collections.p_2.o0((iterator.next() as Number).toInt(), faces.value as List<*>) as DetectedFace?
                var pair: Pair<*, *>? = null
                if (face != null) {
                    // Prefers the enlarged bitmap and falls back to faceBitmap; a face with
                    // neither adds no pair. For example, indices {0, 2} over three faces where
                    // face 2 has no bitmap give one pair.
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
            // capture0 receives the pairs and the total face count, for example 1 and 3, only when
            // at least one pair was built.
            if (!collection.isEmpty()) {
                val count = (faces.value as List<*>).size
                @Suppress("UNCHECKED_CAST")
                (capture0 as (Any?, Any?) -> Any?).invoke(collection, count)
            }
            Unit
        }
        12 -> {
            val context = capture0 as Context
            // Case 12: the capture file is created in the app's external cache dir and is deleted
            // when the process exits.
            val file = File.createTempFile("camera_capture_", ".jpg", context.externalCacheDir)
            file.createNewFile()
            file.deleteOnExit()
            // The authority must match a FileProvider declared as the package name plus
            // .fileprovider, or getUriForFile throws. The URI is stored in capture2 before launch,
            // so it is already set when the camera returns.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            @Suppress("UNCHECKED_CAST")
            (capture2 as MutableState<Any?>).value = uri
            (capture1 as androidx.activity.compose.ManagedActivityResultLauncher<Uri, *>).launch(uri)
            Unit
        }
        else -> {
            // Fallback: an SVIP entry logs a purchase-failed click and a VIP entry a
            // restore-failed click, each with capture2 as vipStatus; a null or other entry logs
            // nothing.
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
                    eventName = eventName,
                    properties = mapOf(
                        "vipStatus" to capture2 as String,
                    ),
                )
            }
            (capture1 as Function0<*>).invoke()
            // capture1 has been invoked on every path, including when no event was logged.
            Unit
        }
    }
}
