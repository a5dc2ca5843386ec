// Forwards the tap detection of the obfuscated androidx.compose.foundation.gestures.L0_2 to the real
// Compose foundation library (detectTapGestures), under a JVM name the Java forwarder can call.
@file:JvmName("GesturesForward")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun tapGestures(
    scope: PointerInputScope,
    onDoubleTap: ((Offset) -> Unit)?,
    onLongPress: ((Offset) -> Unit)?,
    onTap: ((Offset) -> Unit)?,
) = scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap)
