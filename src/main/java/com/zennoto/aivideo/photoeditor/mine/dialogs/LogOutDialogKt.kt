/*
 * Holds the color and shape shared with LogOutDialogContent, and LogOutDialog, which builds change
 * bits for its arguments and may skip. Otherwise it caches an effect block that calls
 * logOutDialogShow, passes it to b_2.f, then opens a window via c_2.a with onDismiss and a mode-0
 * LogOutDialogContent. It registers itself on the scope from t() for re-invocation.
 */
@file:JvmName("LogOutDialogKt")

package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.runtime.*

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.z_2

@JvmField
val dialogColor: Long = z_2.e(4279703069L)

@JvmField
val dialogShape = u.f.b(50f)

fun LogOutDialog(
    changed: Int,
    onDismiss: () -> Unit,
    onLogOut: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    email: String?
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.c0(-1265394203)
    val emailDirty = (if (composerImpl.f(email)) 4 else 2) or changed
    val dirty = (if ((changed and 0x30) == 0) emailDirty or (if (composerImpl.h(onDismiss)) 32 else 16) else emailDirty) or
            (if (composerImpl.h(onLogOut)) 256 else 128)
    // 0x93 is 128 + 16 + 2 + 1. With changed = 0 and every check false, dirty = 2 or 16 or 128 =
    // 146, so the body is skipped only if D() is also true.
    if ((dirty and 0x93) == 146 && composerImpl.D()) {
        composerImpl.U()
    } else {
        composerImpl.a0(-2013620074)
        var effect = composerImpl.O()
        if (effect === androidx.compose.runtime.k_2.a) {
            val showEffect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { logOutDialogShow() }
            effect = showEffect
            composerImpl.l0(effect)
        }
        val effectBlock = effect as (Any?, Any?) -> Any?
        composerImpl.p(false)
        androidx.compose.runtime.b_2.f(effectBlock, composerImpl, Unit)
        // The onDismiss bits move down three places: dirty 16 gives (16 shr 3) and 0xe = 2, and or
        // 0x180 gives 0x182.
        androidx.compose.ui.window.c_2.a(onDismiss, null,
                androidx.compose.runtime.internal.h_2.d(1375400302, LogOutDialogContent(0, onDismiss, onLogOut, email), composerImpl), composerImpl,
                ((dirty shr 3) and 0xe) or 0x180, 2)
    }
    val scope: ScopeUpdateScope? = composerImpl.t()
    if (scope != null) {
        scope.d = { c: androidx.compose.runtime.Composer, _: Int -> LogOutDialog(androidx.compose.runtime.b_2.I(changed or 1), onDismiss, onLogOut, c, email) }
    }
}
