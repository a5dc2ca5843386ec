package app.ui.node

import androidx.compose.foundation.text.L0_2
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.J0
import androidx.compose.runtime.State
import androidx.compose.runtime.Z_2
import androidx.compose.runtime.MutableState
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

// Not built: copy of library code (compose runtime/foundation/ui-text internals, androidx.core FileProvider),
// served by the real jars; nothing in the app calls it. UiActionCallback.kt keeps the app cases.

// The last argument is accepted but not used.
fun UiActionCallback(composer: androidx.compose.runtime.Composer, changes: ChangeBuffer, state: F0_2, scope: Z_2) =
    UiActionCallback(composer, 5, changes, state)

/** Cases 0 to 5 of [UiActionCallback]: library lambdas that R8 merged into it. */
internal fun UiActionCallback.invokeLibraryCase(): Any? = when (caseId) {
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
        val value = (capture0 as androidx.compose.runtime.State).value as androidx.compose.foundation.lazy.l_2
        val state = capture1 as androidx.compose.foundation.lazy.LazyListState
        val keyMap = RangeKeyMap(state.e.f.value as IndexRange, value)
        var provider = androidx.compose.foundation.lazy.n_2(state, value, capture2 as androidx.compose.foundation.lazy.e_2, keyMap)
        provider
    }
    2 -> {
        // capture2 is invoked on every call, and its Number result is truncated to Int.
        var content = androidx.compose.foundation.pager.u_2((capture0 as MutableState).value as PageContent, (capture1 as MutableState).value as ContentRenderer, ((capture2 as ZeroArgAction).invoke() as Number).toInt())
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
        val annotation = (capture1 as androidx.compose.ui.text.AnnotatedString.Range<String>).a as androidx.compose.ui.text.m_2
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
        val composer = capture0 as androidx.compose.runtime.Composer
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
    else -> null
}

/** Case 12 inlined FileProvider.SimplePathStrategy.getUriForFile; FileProvider.getUriForFile serves it. */
internal fun uriForFileCopy(context: Context, file: File): Uri {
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
    return uri
}
