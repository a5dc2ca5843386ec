package com.zennoto.aivideo.photoeditor.composable

// Kind 1 of ModalSheetLambda: foundation's text context-menu item content ("Label must not be blank") that R8
// merged in, moved out of the build (see not-built.txt). Its fields and constructors stand in ModalSheetLambda.kt.
class ModalSheetLambda : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            else -> {
                val scope = receiver as r.c_2
                val composer = composer as androidx.compose.runtime.Composer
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
