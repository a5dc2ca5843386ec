package androidx.compose.foundation.text

import androidx.compose.runtime.*

import android.content.Context

import androidx.compose.runtime.State

import com.zennoto.aivideo.photoeditor.discover.ItemGetter
import com.zennoto.aivideo.photoeditor.favorite.FavoritesViewModel

import app.lambda.SaveableLambda

// Branch 1 of r0_2: the favorites grid items (the body of favorite/SelectionActions), out of the build (see not-built.txt).
class r0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (a) {
            1 -> {
                val gridScope = arg as androidx.compose.foundation.lazy.grid.u_2
                val keyLambda = SaveableLambda(15)
                val items = b as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                val size = items.size
                // Keys and content types both derive from the same items list, so they stay
                // aligned with the item count.
                val key = androidx.compose.runtime.S_2(3, keyLambda, items)
                val contentType = ItemGetter(items, 1)
                val model = d as FavoritesViewModel
                val selectionState = f as State
                val selectedItems = c as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                val context = e as Context
                val itemContent = androidx.navigation.compose.w_2(items, selectedItems, model, context,
                        selectionState, 1)
                val composable = androidx.compose.runtime.internal.c_2(-1942245546,
                        itemContent, true)
                (gridScope as androidx.compose.foundation.lazy.grid.h_2).t(size, key, contentType, composable)
            }
        }
        return Unit
    }
}
