package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app's dark look: white text at several strengths on a near-black page, pink accents.
val TextPrimary = Color(0xFFFFFFFF)
val SecondaryTextColor = Color(0x73FFFFFF)
val HintTextColor = Color(0x4DFFFFFF)
val LabelColor = Color(0xB3FFFFFF)
val ChipBackground = Color(0x1AFFFFFF)
val UploadCardBackground = Color(0x0DFFFFFF)
val UploadCardBorder = Color(0x33FFFFFF)
val BadgeBackgroundColor = Color(0xFFFF3D8A)
val Dark_Color = Color(0xFF121016)
val ErrorTextColor = Color(0xFFFF3C3C)
val SecondaryButtonColor = Color(0x1FFFFFFF)

object ThemeColors {
    val ChipBackground = theme.ChipBackground
}

object AppColors {
    val textSecondary = SecondaryTextColor
    val divider = Color(0x14FFFFFF)
}

private val DarkColors = darkColorScheme(
    primary = BadgeBackgroundColor,
    background = Dark_Color,
    surface = Dark_Color,
    onPrimary = TextPrimary,
    onBackground = TextPrimary,
    onSurface = TextPrimary,
    error = ErrorTextColor,
)

/**
 * The root theme of every screen. The app has one dark scheme, so both flags are accepted for the
 * callers' sake and change nothing.
 */
@Composable
fun AppTheme(darkTheme: Boolean = true, dynamicColor: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = DarkColors, content = content)
}
