// Forwards the Dp form of RoundedCornerShape used by the obfuscated u.f to the real Compose foundation library.
@file:JvmName("UForward")

package u

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
