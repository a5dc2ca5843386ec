package ui.avatar

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The avatar ring of each membership: SVIP (and lifetime), VIP, and everyone else. */
object AvatarRingBrushes {
    val sVipRingBrush: Brush = Brush.linearGradient(listOf(Color(0xFFB16CFF), Color(0xFFFF3D8A)))
    val vipRingBrush: Brush = Brush.linearGradient(listOf(Color(0xFFFFD36E), Color(0xFFFFA629)))
    val defaultRingBrush: Brush = Brush.linearGradient(listOf(Color(0x33FFFFFF), Color(0x33FFFFFF)))
}
