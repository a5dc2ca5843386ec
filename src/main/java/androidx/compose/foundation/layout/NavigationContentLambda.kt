/*
 * Wraps the template-list screen as a two-argument content lambda: invoke takes a Composer and an
 * Int flag word, and either calls composer.U() or renders TemplateList with the captured grid
 * state and view model.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.*

import com.zennoto.aivideo.photoeditor.templatelist.TemplateList
import com.zennoto.aivideo.photoeditor.templatelist.TemplateListViewModel

/** Composable content lambda (composer, changed flags) whose body is picked by [selector]. */
class NavigationContentLambda(
    val selector: Int,
    val owner: Any?,
    val capture: Any?,
) : a5.n_2 {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // The selector is not consulted, so every value takes the single branch.
        when (selector) {
            else -> {
        val composer = p1 as androidx.compose.runtime.Composer
        // Only the low two bits of the flags matter; when they equal 2 (for example flags 6, since
        // 6 and 3 is 2) and D() returns true, TemplateList is not called.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).U()
        } else {
            val viewModel = capture as TemplateListViewModel
            TemplateList(owner as androidx.compose.foundation.lazy.grid.LazyGridState, viewModel, composer, 0)
        }
        
            }
        }
        return Unit
    }
}
