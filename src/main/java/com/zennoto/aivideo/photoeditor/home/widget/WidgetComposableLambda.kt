package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.asComposable

/**
 * The three contents WidgetComposableSingletons wraps: the skeleton banner item, the skeleton
 * category-tabs item and the skeleton pager of the banner (a BoxWithConstraints content).
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
enum class WidgetComposableLambda(private val content: Any) : Function3<Any?, Composer, Int, Unit> {
    FIRST(HEADER_ITEM),
    SECOND(FOOTER_ITEM),
    THIRD(INDICATOR_ROW);

    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        content.asComposable<(Any?, Composer, Int) -> Unit>()(scope, composer, changed)
}
