package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import android.content.Context
import androidx.compose.foundation.gestures.M0_2
import androidx.compose.foundation.layout.A
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.pager.C_2
import androidx.compose.foundation.pager.c_2
import androidx.compose.runtime.q_2
import functions.ComposableSlot3

class BannerBoxContent(
    @JvmField val count: c_2,
    @JvmField val pageCount: List<*>,
    @JvmField val activity: Context
) : ComposableSlot3 {
    override fun invoke(scope: Any?, composer: Any?, intValue: Any?): Any? {
        val boxScope = scope as A
        val composerRef = composer as androidx.compose.runtime.l_2
        val changedFlags = (intValue as Number).toInt()
        // Compute the scope's changed bit when the caller left it undetermined
        val dirtyFlags = if ((changedFlags and 6) == 0) changedFlags or (if ((composerRef as q_2).f(boxScope)) 4 else 2) else changedFlags
        // Skipping needs bit 16 and bit 2 (scope unchanged, as set above) with bit 1 clear.
        if (((dirtyFlags and 0x13) == 18) && (composerRef as q_2).D()) {
            (composerRef as q_2).U()
        } else {
            // When the check on boxScope.b fails, the dimension is infinite, so v below is
            // infinite too.
            var dimension = if (g0.a_2.e(boxScope.b)) {
                val defaultIntrinsicTextHeight = g0.a_2.i(boxScope.b)
                boxScope.a.V(defaultIntrinsicTextHeight)
            } else {
                Float.POSITIVE_INFINITY
            }
            val binaryLambdaManager = 40f
            // v is what remains after 40 on each side; for example, 360 gives 280. It is passed on
            // as rightSpacing to BannerPagerContent.
            val v = dimension - 2 * binaryLambdaManager
            val horizontalResizableObserver = 14f
            // The same 40 is used here and in v, so changing one means changing the other.
            val resizablePresenterClass: c0_2 = androidx.compose.foundation.layout.b_2.c(2, binaryLambdaManager)
            val resizableLayoutClass = C_2()
            val resizableObserverEventsClass: M0_2 = androidx.compose.foundation.pager.g.g(this.count, resizableLayoutClass, null, composerRef, 0, 28)
            val reflectionsUtilsClass = l0_2.e(androidx.compose.ui.m_2.a, 1.0f)
            val reflectiveClass = androidx.compose.foundation.layout.b_2.w(reflectionsUtilsClass, 0f, 20f, 1)
            // count is passed both to the pager and to BannerPagerContent, which compares each
            // page with the current page it reports.
            androidx.compose.foundation.pager.g.a(
                this.count, reflectiveClass, resizablePresenterClass, null, 0, horizontalResizableObserver, null,
                resizableObserverEventsClass, false, null, null, null, null,
                androidx.compose.runtime.internal.h_2.d(-204556188, BannerPagerContent(this.count, this.pageCount, v, this.activity), composerRef),
                composerRef, 197040, 24576, 16216
            )
        }
        return Unit
    }
}
