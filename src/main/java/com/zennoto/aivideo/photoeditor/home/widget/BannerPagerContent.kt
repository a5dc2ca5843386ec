package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import android.content.Context
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.pager.c_2
import androidx.compose.foundation.pager.z_2
import androidx.compose.material3.B
import androidx.compose.material3.C_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.T_2
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.q_2
import functions.ComposableSlot4

class BannerPagerContent(
    @JvmField val topSpacing: c_2,
    @JvmField val contentPadding: List<*>,
    @JvmField val rightSpacing: Float,
    @JvmField val context: Context
) : ComposableSlot4 {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val foregroundRes = scope as z_2
        val pageIndex = (page as Number).toInt()
        val composerRef = composer as androidx.compose.runtime.l_2
        (changed as Number).toInt()
        val currentPage = this.topSpacing.k()
        // The pager pages wrap around the banner list
        val bannerIndex = pageIndex % this.contentPadding.size
        // This compares the unwrapped page number, so only the exact pager page is current, not
        // every page that shows the same banner.
        val isCurrentPage = currentPage == pageIndex
        // rightSpacing comes from BannerBoxContent as the measured size minus 80.
        val pagerSpacingOffset = androidx.compose.foundation.layout.b_2.h(l0_2.t(androidx.compose.ui.m_2.a, this.rightSpacing), 0.78333336f)
        val borderColor = androidx.compose.ui.graphics.u_2.c(0.1f, androidx.compose.ui.graphics.u_2.d)
        val cornerRadius = 28f
        val cardModifier = androidx.compose.foundation.h_2.i(pagerSpacingOffset, 0.5f, borderColor, u.f.b(cornerRadius))
        val cardShape = u.f.b(cornerRadius)
        val cardElevation: C_2 = androidx.compose.material3.u_2.n(62, 8)
        val containerColor = androidx.compose.ui.graphics.z_2.e(0xFF1A1629L)
        val contentColor = T_2.c(containerColor, composerRef)
        val disabledContainerColor = androidx.compose.ui.graphics.u_2.h
        val disabledContentColor = androidx.compose.ui.graphics.u_2.c(0.38f, contentColor)
        val colors: U0_2 = T_2.a
        val cardColors = androidx.compose.material3.u_2.u((composerRef as q_2).j(colors) as Q_2)
        // 16 marks an unspecified color; fall back to the theme defaults
        val containerColor2 = if (containerColor == 16L) cardColors.a else containerColor
        val contentColor2 = if (contentColor == 16L) cardColors.b else contentColor
        val disabledContainerColor2 = if (disabledContainerColor == 16L) cardColors.c else disabledContainerColor
        // Same fallback as the lines above, written with the test inverted.
        val disabledContentColor2 = if (disabledContentColor != 16L) disabledContentColor else cardColors.d
        val cardContainerColor = B(containerColor2, contentColor2, disabledContainerColor2, disabledContentColor2)
        // The card and its click action both receive bannerIndex, the wrapped index, and not the
        // raw page number.
        val cardContent = androidx.compose.runtime.internal.h_2.d(1854608342, BannerCardContent(this.contentPadding, bannerIndex, isCurrentPage, this.topSpacing, this.context), composerRef)
        androidx.compose.material3.u_2.d(cardModifier, cardShape, cardContainerColor, cardElevation, null, cardContent, composerRef, 196608, 16)
        return Unit
    }
}
