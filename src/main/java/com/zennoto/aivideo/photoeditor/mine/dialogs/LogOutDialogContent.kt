/*
 * Renders the body of the log-out dialog as a composable function object. With mode 0, invoke
 * emits a full-width card holding a column with a title, a message built around the email, and a
 * column of two full-width buttons. Any other mode calls LogOutDialog, which wraps a mode-0
 * instance of this class in its own window. Every layout node is emitted through the same fixed
 * sequence of composer calls. The click action for each button is cached in the composer and
 * reused until composerImpl.f reports a different callback. The card color and the button shape
 * come from dialogColor and dialogShape in LogOutDialogKt.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.r3_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.text.font.w_2
import androidx.compose.foundation.clickable
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies

/**
 * Dialog content lambda. Mode 0 draws the log-out card; any other mode shows [ConfirmDialog].
 */
class LogOutDialogContent(
    val mode: Int,
    val onDismiss: () -> Unit,
    val onLogOut: () -> Unit,
    val email: String?
) : (Any?, Any?) -> Any? {
    /**
     * Both parameters arrive untyped: composer is cast to Composer and changed to Number, so any
     * other argument type throws ClassCastException. The result is always Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composerLike = composer as androidx.compose.runtime.Composer
                // Skip test: the body is skipped only when the low two bits of changed equal 2 and
                // D() returns true, in which case U() is called instead. For example, changed = 2
                // gives 2 and 3 = 2, so D() is consulted, while changed = 3 gives 3, so the card
                // is always emitted.
                if (((changed as Number).toInt() and 3) == 2 && (composerLike as androidx.compose.runtime.Composer).D()) {
                    (composerLike as androidx.compose.runtime.Composer).U()
                } else {
                    // Container card
                    val modifier = androidx.compose.ui.m_2.a
                    val fullWidth = l0_2.e(modifier, 1.0f)
                    // The same 24 is passed as the first and third padding arguments of
                    // contentModifier, so changing the corner radius also changes that padding.
                    val cornerRadius = 24f
                    val clipped = androidx.compose.ui.draw.g.b(fullWidth, u.f.b(cornerRadius))
                    val cardColor = dialogColor
                    val rectangleShape = z_2.a
                    val cardModifier = androidx.compose.foundation.h_2.g(clipped, cardColor, rectangleShape)
                    val cardPolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.a, false)
                    val composerImpl = composerLike as androidx.compose.runtime.Composer
                    val cardKey = composerImpl.T.hashCode()
                    val cardLocals = composerImpl.l()
                    val cardMaterialized = androidx.compose.ui.a_2.c(composerLike, cardModifier)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    // This order is repeated for every node below: read the key and locals,
                    // materialize the modifier, call e0(), then k(nodeFactory) when S is true or
                    // o0() otherwise, then set the measure policy, locals, composite key and
                    // modifier.
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.f
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerLike, cardPolicy)
                    val setLocals = androidx.compose.ui.node.g.e
                    androidx.compose.runtime.b_2.E(setLocals, composerLike, cardLocals)
                    val setCompositeKey = androidx.compose.ui.node.g.g
                    // The composite key is written only when S is true or O() no longer equals the
                    // hashCode read before e0().
                    if (composerImpl.S || composerImpl.O() != cardKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(cardKey, composerImpl, cardKey, setCompositeKey)
                    }
                    val setModifier = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.b_2.E(setModifier, composerLike, cardMaterialized)

                    // Content column
                    val contentModifier = androidx.compose.foundation.layout.b_2.x(modifier, cornerRadius, 40f, cornerRadius, 26f)
                    val centerHorizontally = androidx.compose.ui.c_2.y
                    // Children of the content column are spaced by 20, and centerHorizontally is
                    // passed as their alignment.
                    val contentPolicy = B.a(androidx.compose.foundation.layout.l_2.g(20f), centerHorizontally, composerLike, 54)
                    val contentKey = composerImpl.T.hashCode()
                    val contentLocals = composerImpl.l()
                    val contentMaterialized = androidx.compose.ui.a_2.c(composerLike, contentModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerLike, contentPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerLike, contentLocals)
                    if (composerImpl.S || composerImpl.O() != contentKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(contentKey, composerImpl, contentKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerLike, contentMaterialized)

                    // Title
                    val title = u3.a_2.S(composerLike, 2131886389)
                    val white = androidx.compose.ui.graphics.u_2.d
                    val titleSize = u3.a_2.B(20)
                    val titleLineHeight = u3.a_2.B(30)
                    val titleWeight = w_2.v
                    val fontFamily = AppFontFamilies.fontFamily
                    // The title and the message both pass f0.j_2(3) in the same argument slot. The
                    // button labels pass null there.
                    r3_2.b(title, null, white, titleSize, null, titleWeight, fontFamily, 0L, null, f0.j_2(3), titleLineHeight, 0, false, 0, 0, null, null, composerLike,
                            1772928, 6, 129426)

                    // Message
                    val message = u3.a_2.R(2131886388, arrayOf<Any?>(email), composerLike)
                    val messageColor = androidx.compose.ui.graphics.u_2.c(0.55f, white)
                    val messageSize = u3.a_2.B(12)
                    val messageLineHeight = u3.a_2.A(16.5)
                    r3_2.b(message, null, messageColor, messageSize, null, w_2.g_2, fontFamily, 0L, null, f0.j_2(3), messageLineHeight, 0, false, 0, 0, null,
                            null, composerLike, 1772928, 6, 129426)

                    // Buttons
                    val buttonsModifier = l0_2.e(modifier, 1.0f)
                    // The buttons column spaces its two children by 14. It is emitted with flag 6,
                    // where the content column uses 54.
                    val buttonsPolicy = B.a(androidx.compose.foundation.layout.l_2.g(14f), androidx.compose.ui.c_2.x, composerLike, 6)
                    val buttonsKey = composerImpl.T.hashCode()
                    val buttonsLocals = composerImpl.l()
                    val buttonsMaterialized = androidx.compose.ui.a_2.c(composerLike, buttonsModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerLike, buttonsPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerLike, buttonsLocals)
                    if (composerImpl.S || composerImpl.O() != buttonsKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(buttonsKey, composerImpl, buttonsKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerLike, buttonsMaterialized)

                    // Dismiss button
                    val dismissWidth = l0_2.e(modifier, 1.0f)
                    // Both buttons use this height together with dialogShape, so they stay the
                    // same size.
                    val buttonHeight = 49f
                    val dismissSized = l0_2.g(dismissWidth, buttonHeight)
                    val buttonShape = dialogShape
                    val dismissBackground = androidx.compose.foundation.h_2.g(androidx.compose.ui.draw.g.b(dismissSized,
                            buttonShape), white, rectangleShape)
                    composerImpl.a0(-648927828)
                    val dismissCallback = onDismiss
                    // The dismiss action is cached. The slot is read with O(), and a new
                    // DialogClickAction(onDismiss, 2) is stored with l0 only when f(onDismiss)
                    // returned true or the slot held k_2.a. Otherwise the earlier instance is
                    // reused across recompositions.
                    val dismissChanged = composerImpl.f(dismissCallback)
                    var dismissAction = composerImpl.O()
                    val empty = androidx.compose.runtime.k_2.a
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = DialogClickAction(dismissCallback, 2)
                        composerImpl.l0(dismissAction)
                    }
                    // This cast requires DialogClickAction to be a zero-argument function object.
                    val onDismissClick = dismissAction as () -> Any
                    composerImpl.p(false)
                    // clickable is applied last, after the clipped background, and only forwards
                    // to the cached action.
                    val dismissModifier = dismissBackground.clickable { onDismissClick() }
                    val center = androidx.compose.ui.c_2.e
                    val dismissPolicy = androidx.compose.foundation.layout.r_2.d(center, false)
                    val dismissKey = composerImpl.T.hashCode()
                    val dismissLocals = composerImpl.l()
                    val dismissMaterialized = androidx.compose.ui.a_2.c(composerLike, dismissModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerLike, dismissPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerLike, dismissLocals)
                    if (composerImpl.S || composerImpl.O() != dismissKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(dismissKey, composerImpl, dismissKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerLike, dismissMaterialized)
                    // The dismiss label takes its own text resource and color, reuses titleWeight,
                    // and passes null for the alignment argument.
                    r3_2.b(u3.a_2.S(composerLike, 2131886152), null, z_2.e(4279045394L), u3.a_2.B(15), null, titleWeight, fontFamily, 0L, null,
                            null, u3.a_2.B(21), 0, false, 0, 0, null, null, composerLike, 1772928, 6, 129938)
                    // This p(true) must come before the log-out node's e0(), so that the two
                    // buttons are emitted as siblings inside the buttons column.
                    composerImpl.p(true)

                    // Log out button
                    val logOutBackground = androidx.compose.foundation.h_2.g(androidx.compose.ui.draw.g.b(l0_2.g(l0_2.e(modifier,
                            1.0f), buttonHeight), buttonShape), z_2.c(268435455), rectangleShape)
                    composerImpl.a0(-648894773)
                    val logOutCallback = onLogOut
                    val logOutChanged = composerImpl.f(logOutCallback)
                    var logOutAction = composerImpl.O()
                    // This follows the same caching rule as the dismiss action, but keys on
                    // onLogOut and builds DialogClickAction with 3.
                    if (logOutChanged || logOutAction === empty) {
                        logOutAction = DialogClickAction(logOutCallback, 3)
                        composerImpl.l0(logOutAction)
                    }
                    val onLogOutClick = logOutAction as () -> Any
                    composerImpl.p(false)
                    val logOutModifier = logOutBackground.clickable { onLogOutClick() }
                    val logOutPolicy = androidx.compose.foundation.layout.r_2.d(center, false)
                    val logOutKey = composerImpl.T.hashCode()
                    val logOutLocals = composerImpl.l()
                    val logOutMaterialized = androidx.compose.ui.a_2.c(composerLike, logOutModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerLike, logOutPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerLike, logOutLocals)
                    if (composerImpl.S || composerImpl.O() != logOutKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(logOutKey, composerImpl, logOutKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerLike, logOutMaterialized)
                    val logOutText = u3.a_2.S(composerLike, 2131886387)
                    val logOutColor = z_2.e(4294927463L)
                    val buttonTextSize = u3.a_2.B(15)
                    val buttonLineHeight = u3.a_2.B(21)
                    r3_2.b(logOutText, null, logOutColor, buttonTextSize, null, w_2.p, fontFamily, 0L, null, null, buttonLineHeight, 0, false, 0, 0, null, null, composerLike,
                            1772928, 6, 129938)
                    // Together with the p(true) after the dismiss label, these make five p(true)
                    // calls for the five e0() calls above. They run in reverse order of opening:
                    // log-out box, buttons column, content column, card.
                    composerImpl.p(true)
                    composerImpl.p(true)
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
            }
            else -> {
                // This path applies the same skip test as mode 0 and otherwise delegates to
                // LogOutDialog.
                val composerLike = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2 && (composerLike as androidx.compose.runtime.Composer).D()) {
                    (composerLike as androidx.compose.runtime.Composer).U()
                } else {
                    val text = email
                    // changed is passed as 0, and email goes last because LogOutDialog takes the
                    // composer before email.
                    LogOutDialog(0, onDismiss, onLogOut, composerLike, text)
                }
            }
        }
        return Unit
    }
}
