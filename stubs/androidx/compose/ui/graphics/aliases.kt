// Forwards obfuscated type names of androidx.compose.ui.graphics to the real Compose UI graphics library.
package androidx.compose.ui.graphics

typealias F_2 = Brush
typealias P_2 = Shape
typealias A = GraphicsLayerScope
typealias Q_2 = GraphicsLayerScope
