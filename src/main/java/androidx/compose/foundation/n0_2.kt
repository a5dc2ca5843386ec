// App code that R8 merged into the library-package class androidx.compose.foundation.n0_2: kind 3
// is the content of the home category tabs' LazyRow (home/widget/HomeCategoryTabsRow), one pill
// (HomeCategoryItemContent mode 0) per category.
package androidx.compose.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.zennoto.aivideo.photoeditor.home.widget.HomeCategoryItemContent

class n0_2(
    private val items: List<*>,
    private val selectedIndex: Int,
    private val callback: Any,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(
            items.size,
            itemContent = HomeCategoryItemContent(items, selectedIndex, callback, 0) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
