package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.asComposable

class BannerBoxContent(
    @JvmField val pagerState: PagerState,
    @JvmField val banners: List<*>,
    @JvmField val context: Context
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val boxScope = scope as BoxWithConstraintsScope
        val composerRef = composer as androidx.compose.runtime.Composer
        val changedFlags = (changed as Number).toInt()
        // Compute the scope's changed bit when the caller left it undetermined
        val dirtyFlags = if ((changedFlags and 6) == 0) changedFlags or (if ((composerRef as Composer).f(boxScope)) 4 else 2) else changedFlags
        // Skipping needs bit 16 and bit 2 (scope unchanged, as set above) with bit 1 clear.
        if (((dirtyFlags and 0x13) == 18) && (composerRef as Composer).D()) {
            (composerRef as Composer).U()
        } else {
            // When the check on boxScope.b fails, the dimension is infinite, so pageWidth below is
            // infinite too.
            var dimension = if (boxScope.constraints.hasBoundedWidth) {
                boxScope.maxWidth.value
            } else {
                Float.POSITIVE_INFINITY
            }
            val sidePadding = 40f
            // pageWidth is what remains after 40 on each side; for example, 360 gives 280. It is
            // passed on to BannerPagerContent.
            val pageWidth = dimension - 2 * sidePadding
            val pageSpacing = 14f
            // The same 40 is used here and in pageWidth, so changing one means changing the other.
            // 40dp side padding lets the neighbouring pages peek in; 20dp above and below.
            // pagerState is passed both to the pager and to BannerPagerContent, which compares each
            // page with the current page it reports.
            bannerPager.asComposable<(Any?, Any?, Float, androidx.compose.runtime.Composer, Int) -> Unit>()(
                this.pagerState,
                androidx.compose.runtime.internal.h_2.d(-204556188, BannerPagerContent(this.pagerState, this.banners, pageWidth, this.context), composerRef),
                pageSpacing,
                composerRef,
                0
            )
        }
        return Unit
    }
}

// The banner's HorizontalPager as a composable lambda, for the explicit composer above.
private val bannerPager: @Composable (PagerState, @Composable PagerScope.(Int) -> Unit, Float) -> Unit = { state, pageContent, spacing ->
    HorizontalPager(
        state,
        Modifier.fillMaxWidth().padding(vertical = 20.dp),
        contentPadding = PaddingValues(horizontal = 40.dp),
        pageSpacing = spacing.dp,
        pageContent = pageContent,
    )
}
