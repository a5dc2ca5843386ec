/*
 * Function object used as composable content, with two constructors that fill the same fields
 * differently. Kind 0 keeps a SheetState, a dismiss callback and a close callback. Kind 1 keeps a
 * label function, a three-argument content function and a dismiss callback. Only kind 0 does work
 * in invoke: it may skip, or else it keeps a ClickHandler built from the close callback and
 * composes BottomSheetContent with the sheet state, the dismiss callback and that handler. Kind 1
 * returns Unit without drawing.
 */
package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.material3.SheetState
import androidx.compose.runtime.*

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ModalSheetLambda : (Any?, Any?, Any?) -> Any? {

    // Set to 0 or 1 by the constructor and read only by invoke to choose a branch.
    val kind: Int
    // Holds a SheetState for kind 0 but the label function for kind 1, so it is typed Any and cast
    // where it is used.
    val sheetState: Any
    val onDismissRequest: () -> Unit
    // The close callback for kind 0, or the three-argument content for kind 1.
    val content: Function<*>

    constructor(
        sheetState: SheetState,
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
        this.sheetState = label
        this.onDismissRequest = onDismissRequest
        this.content = content
    }

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val changedInt = (changed as Number).toInt()
                val composer = composer as androidx.compose.runtime.Composer
                // changed and 0x11 equals 16 only when bit 4 is set and bit 0 is clear: changed 16
                // gives 16 and may skip, changed 17 gives 17 and composes.
                if ((changedInt and 0x11) == 16 && composer.D()) {
                    composer.U()
                } else {
                    composer.a0(2087929792)
                    val onClose = content as () -> Unit
                    val closeChanged: Boolean = composer.f(onClose)
                    var remembered: Any? = composer.O()
                    // The handler is rebuilt when composer.f reports onClose as changed or nothing
                    // is stored yet, so an unchanged onClose keeps the same handler.
                    if (closeChanged || remembered === androidx.compose.runtime.k_2.a) {
                        remembered = ClickHandler(onClose, 2)
                        composer.l0(remembered)
                    }
                    composer.p(false)
                    val onSettings = remembered as () -> Unit
                    // The re-sugared BottomSheetContent is reached through a composable lambda run
                    // with this composer.
                    val body: @Composable () -> Unit = {
                        BottomSheetContent(sheetState = sheetState as SheetState, onDismiss = onDismissRequest, onSettings = onSettings)
                    }
                    (body as (Composer, Int) -> Unit)(composer, 0)
                }
            }

            // Kind 1 was foundation's text context-menu item content, which R8 merged in; it stands,
            // unbuilt, in ModalSheetLambda.library.kt.
        }
        // Both kinds end here with Unit, kind 1 without doing anything.
        return Unit
    }
}
