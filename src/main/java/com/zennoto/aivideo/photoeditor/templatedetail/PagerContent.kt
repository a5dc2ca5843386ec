/*
 * Draws one pager page. From the page scope, index, Composer and change flags it looks up the
 * template at that index and calls TemplateItem with four callbacks kept in the Composer. Each
 * callback has its own replace group and is rebuilt only when what it captures changes or its slot
 * is still empty, so recomposition reuses the same lambda instances. The page is marked visible
 * when its index equals pagerState.k().
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import androidx.compose.foundation.pager.k
import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.*
import com.zennoto.aivideo.photoeditor.home.widget.BannerClickAction
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import androidx.compose.runtime.internal.asComposable

class PagerContent(
    private val viewModel: TemplateDetailViewmodel,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val content: (Any?) -> Any?,
    private val context: Context,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val pagerScope = (p0 as PagerScope)
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        // Change bits for the arguments; the masks 112, 48 and 32 below test them, and a shifted
        // slice is passed on to TemplateItem.
        val changedFlags = (p3 as Number).toInt()
        val templates = viewModel.templates
        // An index at or past the list size draws nothing and just returns Unit.
        if (index < templates.size) {
            val template = templates.get(index)
            composer.startReplaceGroup(-286880151)
            // For flags 32, (32 and 112) xor 48 is 16, which is not above 32, but (32 and 48)
            // equals 32, so the click callback is rebuilt.
            val instancesChanged = composer.changed(content) or composer.changedInstance(viewModel)
            // 页码参数的变更标记或实际变化也会让缓存失效
            val clickInvalid = ((((changedFlags and 112) xor 48) > 32 && composer.changed(index))
                    || (changedFlags and 48) == 32) or instancesChanged
            var rememberedValue: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty means the slot was never filled, so the first composition creates the
            // callback.
            if (clickInvalid || rememberedValue === empty) {
                // This captures the index, which is why an index change must rebuild it.
                rememberedValue = BannerClickAction(content, viewModel, index, 5)
                composer.updateRememberedValue(rememberedValue)
            }
            // The cast holds because this group only ever stores that callback.
            val onClick = rememberedValue as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-286876124)
            // Rebuilt when viewModel or context is a different instance than last time.
            val playerReadyInvalid = composer.changedInstance(viewModel) or composer.changedInstance(context)
            rememberedValue = composer.rememberedValue()
            if (playerReadyInvalid || rememberedValue === empty) {
                rememberedValue = androidx.compose.foundation.p_2(27, viewModel,
                    context)
                composer.updateRememberedValue(rememberedValue)
            }
            val onPlayerReady = rememberedValue as (Any?) -> Any?
            composer.endReplaceGroup()
            composer.startReplaceGroup(-286858142)
            val favoriteClickInvalid = composer.changedInstance(viewModel)
            rememberedValue = composer.rememberedValue()
            if (favoriteClickInvalid || rememberedValue === empty) {
                // kind 0 logs the favorite click and launches the toggle for the index it gets.
                rememberedValue = TemplateActionHandler(viewModel,
                    0)
                composer.updateRememberedValue(rememberedValue)
            }
            val onFavoriteClick = rememberedValue as (Any?) -> Any?
            composer.endReplaceGroup()
            composer.startReplaceGroup(-286836922)
            val favoriteUpdateInvalid = composer.changedInstance(viewModel)
            rememberedValue = composer.rememberedValue()
            if (favoriteUpdateInvalid || rememberedValue === empty) {
                // kind 1 adds or removes the template id in favoriteTemplateIds.
                rememberedValue = TemplateActionHandler(viewModel,
                    1)
                composer.updateRememberedValue(rememberedValue)
            }
            val onFavoriteUpdate = rememberedValue as (Any?) -> Any?
            composer.endReplaceGroup()
            // The last argument is (changedFlags shr 3) and 14; for flags 48 that is 6 and 14,
            // which is 6.
            TemplateItem(index,
                template,
                (index) == pagerState.k(),
                onClick,
                onPlayerReady,
                onFavoriteClick,
                onFavoriteUpdate,
                viewModel.sourceTag,
                composer,
                (changedFlags shr 3) and 14)
        }
        return Unit
    }
}

/** TemplateItem as a lambda, so the page body can run it with the Composer it is handed. */
private val templateItem: @Composable (Int, AiTemplateProto.Template, Boolean, () -> Unit, (Int) -> Unit, (Int) -> Unit, (Int) -> Unit, String) -> Unit =
    { index, template, isVisible, onReport, onShare, onLike, onSound, title ->
        TemplateItem(index, template, isVisible, onReport, onShare, onLike, onSound, title)
    }

/** The page's TemplateItem, run with the Composer the page body is handed. */
@Suppress("UNCHECKED_CAST")
private fun TemplateItem(
    index: Int, template: AiTemplateProto.Template, isVisible: Boolean, onReport: () -> Unit, onMake: (Any?) -> Any?,
    onLike: (Any?) -> Any?, onSound: (Any?) -> Any?, title: String, composer: Composer, changed: Int,
) = templateItem.asComposable<(Int, AiTemplateProto.Template, Boolean, () -> Unit, (Int) -> Unit, (Int) -> Unit, (Int) -> Unit, String, Composer, Int) -> Unit>()(
    index, template, isVisible, onReport, onMake as (Int) -> Unit, onLike as (Int) -> Unit, onSound as (Int) -> Unit, title, composer, changed)
