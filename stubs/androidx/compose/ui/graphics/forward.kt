// Forwards obfuscated names of androidx.compose.ui.graphics to the real Compose UI graphics library:
// the Color members the Java forwarders u_2 and z_2 cannot call by their mangled names, and the
// GraphicsLayerScope setters a (alpha) and c (clip).
@file:JvmName("GraphicsForward")

package androidx.compose.ui.graphics

fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
fun white(): Long = Color.White.value.toLong()
fun unspecified(): Long = Color.Unspecified.value.toLong()

fun GraphicsLayerScope.a(alpha: Float) { this.alpha = alpha }
fun GraphicsLayerScope.c(clip: Boolean) { this.clip = clip }
