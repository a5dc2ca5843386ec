/*
 * Draws one banner card for each pager page. invoke maps the page number onto the banner list,
 * decides whether that page is the current one, sizes the card from pageWidth and passes the
 * banner data to BannerCardContent inside a dark rounded Card.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import android.content.Context
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.asComposable

class BannerPagerContent(
    @JvmField val pagerState: PagerState,
    @JvmField val banners: List<*>,
    @JvmField val pageWidth: Float,
    @JvmField val context: Context
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val pagerScope = scope as PagerScope
        val pageIndex = (page as Number).toInt()
        val composerRef = composer as androidx.compose.runtime.Composer
        (changed as Number).toInt()
        val currentPage = this.pagerState.currentPage
        // The pager pages wrap around the banner list
        val bannerIndex = pageIndex % this.banners.size
        // The raw page number is compared, not bannerIndex, so only one page counts as current
        // even when banners repeat.
        val isCurrentPage = currentPage == pageIndex
        // pageWidth comes from BannerBoxContent as the measured size minus 80.
        val cardSize = androidx.compose.foundation.layout.b_2.h(l0_2.t(androidx.compose.ui.m_2.a, this.pageWidth), 0.78333336f)
        val borderColor = androidx.compose.ui.graphics.u_2.c(0.1f, androidx.compose.ui.graphics.u_2.d)
        val cornerRadius = 28f
        // The same cornerRadius goes into this call and into cardShape below, so a change has to
        // reach both.
        val cardModifier = androidx.compose.foundation.h_2.i(cardSize, 0.5f, borderColor, u.f.b(cornerRadius))
        val cardShape = u.f.b(cornerRadius)
        // The card content gets bannerIndex, not the page number, so the shown item and its click
        // action both follow the wrapped index.
        val cardContent = androidx.compose.runtime.internal.h_2.d(1854608342, BannerCardContent(this.banners, bannerIndex, isCurrentPage, this.pagerState, this.context), composerRef)
        // A Card in 0xFF1A1629 with an 8dp elevation, the theme's content colour for it.
        bannerCard.asComposable<(Any?, Any?, Any?, androidx.compose.runtime.Composer, Int) -> Unit>()(cardModifier, cardShape, cardContent, composerRef, 0)
        return Unit
    }
}

// The banner's Card as a composable lambda, for the explicit composer above.
private val bannerCard: @Composable (Modifier, Shape, @Composable ColumnScope.() -> Unit) -> Unit = { modifier, shape, content ->
    Card(modifier, shape, CardDefaults.cardColors(containerColor = Color(0xFF1A1629)), CardDefaults.cardElevation(8.dp), content = content)
}
