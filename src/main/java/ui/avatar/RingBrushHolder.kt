package ui.avatar

import androidx.compose.ui.graphics.Brush

// Wrapper để ổn định Brush trong composition
class RingBrushHolder(val ringBrush: Brush)
