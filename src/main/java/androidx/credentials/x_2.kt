// App code that R8 merged into the library-package class androidx.credentials.x_2: the home
// screen's loading skeleton (b: header and placeholder list, g: one placeholder row of two cards,
// e/f: the placeholder banner and category tabs) and a reflective method call (E, used by
// app/guard/GuardResources; it stood in x_2.java before the skeleton joined it). The decompiled
// pieces of the skeleton stand in home/widget (BannerListContent, BannerItemContent,
// WidgetComposableSingletons, HomeWidgetSlotContent, PagerCardContent).
@file:JvmName("HomeSkeletons")

package androidx.credentials

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennoto.aivideo.photoeditor.home.widget.BannerListContent
import com.zennoto.aivideo.photoeditor.home.widget.INDICATOR_ROW
import com.zennoto.aivideo.photoeditor.home.widget.userHeader
import com.zennoto.aivideo.photoeditor.util.AppUiUtils

/** Placeholder banner: the skeleton pager with its indicator dots. */
@Composable
fun e() {
    BoxWithConstraints(Modifier.fillMaxWidth(), content = INDICATOR_ROW)
}

/** Placeholder category tabs: a row of skeleton pills, padded like HomeCategoryTabsRow. */
@Composable
fun f() {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        repeat(4) {
            Box(AppUiUtils.skeleton(Modifier.width(72.dp).height(32.dp).clip(RoundedCornerShape(16.dp))))
        }
    }
}

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
object x_2 {
    private val banner: @Composable () -> Unit = { e() }
    private val tabs: @Composable () -> Unit = { f() }

    /** The home screen while its data loads: the header with its actions, then placeholders. */
    @JvmStatic
    @Composable
    fun b(
        topPadding: Dp,
        bottomPadding: Dp,
        onSvipClick: () -> Unit,
        onProfileClick: () -> Unit,
        onSignInClick: () -> Unit,
    ) {
        // Same card width as the loaded grid: 16 dp side margins, one 10 dp gap, two columns.
        val itemWidth = ((LocalConfiguration.current.screenWidthDp - 42) / 2f).dp
        Column(Modifier.fillMaxSize()) {
            userHeader(Modifier.padding(top = topPadding), onSvipClick, onProfileClick, onSignInClick)
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = bottomPadding),
                userScrollEnabled = false,
                content = BannerListContent(itemWidth, itemWidth / 0.6585366f),
            )
        }
    }

    /** One placeholder row of two template cards of [width] × [height]. */
    @JvmStatic
    @Composable
    fun g(width: Dp, height: Dp) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            repeat(2) {
                Box(AppUiUtils.skeleton(Modifier.width(width).height(height).clip(RoundedCornerShape(16.dp))))
            }
        }
    }

    /** The placeholder banner, for callers that pass their composer. */
    @JvmStatic
    fun e(composer: Composer, changed: Int) = (banner as (Composer, Int) -> Unit)(composer, changed)

    /** The placeholder category tabs, for callers that pass their composer. */
    @JvmStatic
    fun f(composer: Composer, changed: Int) = (tabs as (Composer, Int) -> Unit)(composer, changed)

    /** Calls the method [name] of [target] (declared on its class or a superclass) with [args]. */
    @JvmStatic
    fun E(target: Any, name: String, vararg args: Any?): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
            if (method != null) {
                method.isAccessible = true
                return method.invoke(target, *args)
            }
            type = type.superclass
        }
        throw NoSuchMethodException(name)
    }
}
