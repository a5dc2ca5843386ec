// Forwards obfuscated names of androidx.compose.foundation.lazy to the real Compose foundation
// library: LazyRow in a form the Java forwarder s_2 can call.
@file:JvmName("LazyForward")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
@JvmName("lazyRow")
fun lazyRow(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    content: LazyListScope.() -> Unit,
) = LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, content = content)
