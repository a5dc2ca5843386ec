// Forwards obfuscated names of androidx.compose.foundation to the real Compose foundation library:
// the Color/Dp-taking modifiers in a form the Java forwarder h_2 can call.
@file:JvmName("FoundationForward")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
fun border(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(width.dp, Color(color.toULong()), shape)
fun border(m: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = m.border(width.dp, brush, shape)
/**
 * Only mask bits 4 (enabled true) and 16 (role null) are read, so other default bits are ignored.
 * onClickLabel is never passed and keeps the library's null.
 */
@JvmName("clickable")
fun clickable(
    m: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?,
    onClick: () -> Unit, mask: Int,
): Modifier = m.clickable(
    source, indication, enabled = if (mask and 4 != 0) true else enabled,
    role = if (mask and 16 != 0) null else role, onClick = onClick,
)

/** clickable(enabled, onClickLabel, onClick); mask bits 2/4 default enabled and the label. */
@JvmName("clickable")
fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    m.clickable(
        enabled = if (mask and 2 != 0) true else enabled,
        onClickLabel = if (mask and 4 != 0) null else onClickLabel,
        onClick = onClick,
    )

@Composable
@JvmName("image")
fun image(bitmap: ImageBitmap, modifier: Modifier, contentScale: ContentScale) =
    Image(bitmap, null, modifier, contentScale = contentScale)
