// Forwards obfuscated names of androidx.compose.foundation.layout to the real Compose foundation library:
// the Dp-taking modifiers in a form the Java forwarders (b_2, l0_2, l_2) can call.
@file:JvmName("LayoutForward")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun dp(value: Float, defaultMask: Int, bit: Int, default: Dp = 0.dp): Dp =
    if (defaultMask and bit != 0) default else value.dp

fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    m.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))
fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    m.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
fun offset(m: Modifier, x: Float, y: Float, mask: Int): Modifier = m.offset(dp(x, mask, 1), dp(y, mask, 2))
fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)
fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
fun heightIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
    m.heightIn(dp(min, mask, 1, Dp.Unspecified), dp(max, mask, 2, Dp.Unspecified))
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
