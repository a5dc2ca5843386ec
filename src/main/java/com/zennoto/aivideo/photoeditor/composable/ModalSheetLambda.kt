package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.material3.G2_2

/**
 * kind picks the branch and fixes how sheetState and content are cast back; a wrong pairing fails
 * at the cast.
 */
class ModalSheetLambda : (Any?, Any?, Any?) -> Any? {

    val kind: Int
    val sheetState: Any
    val onDismissRequest: () -> Unit
    val content: Function<*>

    constructor(
        sheetState: G2_2,
        onDismissRequest: () -> Unit,
        onCloseComposable: () -> Unit,
    ) {
        this.kind = 0
        this.sheetState = sheetState
        this.onDismissRequest = onDismissRequest
        this.content = onCloseComposable
    }

    constructor(
        label: (Any?, Any?) -> Any?,
        content: (Any?, Any?, Any?) -> Any?,
        onDismissRequest: () -> Unit,
    ) {
        this.kind = 1
        // In this form the label function is held in sheetState and cast back to two arguments.
        this.sheetState = label
        this.onDismissRequest = onDismissRequest
        this.content = content
    }

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val changedInt = (changed as Number).toInt()
                val composer = composer as androidx.compose.runtime.q_2
                // A changed mask of 16 with D() true skips the body via U().
                if ((changedInt and 0x11) == 16 && composer.D()) {
                    composer.U()
                } else {
                    composer.a0(2087929792)
                    val onClose = content as () -> Unit
                    val closeChanged: Boolean = composer.f(onClose)
                    var remembered: Any? = composer.O()
                    // The handler is rebuilt only when onClose changed or nothing was stored yet;
                    // otherwise the stored one is reused.
                    if (closeChanged || remembered === androidx.compose.runtime.k_2.a) {
                        remembered = ClickHandler(onClose, 2)
                        composer.l0(remembered)
                    }
                    composer.p(false)
                    BottomSheetContent(
                        sheetState = sheetState as G2_2,
                        onDismissRequest = onDismissRequest,
                        remembered as () -> Unit,
                        composer,
                        0
                    )
                }
            }

            else -> {
                val scope = receiver as r.c_2
                val composer = composer as androidx.compose.runtime.q_2
                var dirty: Int = (changed as Number).toInt()
                // Empty low bits mean the caller sent no state for scope, so f(scope) sets 0b100
                // or 0b10.
                if ((dirty and 0b110) == 0) {
                    dirty = dirty or if (composer.f(scope)) 0b100 else 0b10
                }

                if (composer.R(dirty and 0b1, (dirty and 0b10011) != 0b10010)) {
                    val text = (sheetState as (Any?, Any?) -> Any?).invoke(
                        composer,
                        0
                    ) as String
                    // A blank label hands this message to s.b_2.c before the label reaches r.f.c.
                    if (kotlin.text.n_2.j0(text)) {
                        s.b_2.c("Label must not be blank")
                    }
                    // Shifting by 6 moves the scope bits into 0b1110000000: 0b100 becomes
                    // 0b100000000.
                    r.f.c(
                        text,
                        scope,
                        androidx.compose.ui.m_2.a,
                        content as (Any?, Any?, Any?) -> Any?,
                        onDismissRequest,
                        composer,
                        dirty shl 6 and 0b1110000000,
                    )
                } else {
                    composer.U()
                }
            }
        }
        return Unit
    }
}
