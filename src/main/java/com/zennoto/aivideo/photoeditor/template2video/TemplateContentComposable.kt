/*
 * Builds the content shown inside an AnimatedVisibility. An outer node holds a card containing a
 * camera row, a divider and an image picker row, followed by a spacer and a full-width dismiss
 * button. Each click handler is kept between calls and rebuilt only when its checked inputs
 * change. The camera row uses CameraPermissionCheck, which may request the permission through
 * cameraLauncher or set selectedState. The picker row uses TemplateActionTask kind 2 with the two
 * picker launchers, and the dismiss button wraps onDismiss in a DialogClickAction. Every layout
 * node is emitted directly through the Composer, so every node opened must be closed in the same
 * order.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.app.Activity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.text.font.w_2
import androidx.compose.foundation.clickable
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies as Fonts
import com.zennoto.aivideo.photoeditor.mine.dialogs.DialogClickAction

// Content shown inside AnimatedVisibility: a camera row, an image picker row and a dismiss button.
class TemplateContentComposable(
    val onDismiss: () -> Unit,
    val activity: Activity?,
    val cameraLauncher: ManagedActivityResultLauncher<String, *>,
    val onCameraGranted: () -> Unit,
    val photoLauncher: ManagedActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest, *>,
    val pickImageLauncher: ManagedActivityResultLauncher<String, *>,
    val selectedState: MutableState<Boolean>
) : (androidx.compose.animation.AnimatedVisibilityScope, Composer, Int) -> Unit {

    /**
     * Five nodes nest here: the outer node, the card, the camera row, the picker row and the
     * dismiss box. Each block that starts with e0() is matched by a later p(true), and each
     * a0(key) group is matched by a p(false). Adding or dropping one of these calls unbalances the
     * rest of the composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(AnimatedVisibility: androidx.compose.animation.AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        val columnModifier = b_2.y(
            b_2.w(b_2.p(l0_2.e(androidx.compose.ui.m_2.a, 1.0f)), 20f, 0.0f, 2),
            0.0f, 0.0f, 0.0f, 30f, 7
        )
        val bottomCenter = androidx.compose.ui.c_2.y
        val arrangement = androidx.compose.foundation.layout.l_2.c
        val rememberBoxMeasurePolicy = B.a(arrangement, bottomCenter, composer, 48)
        // This hash of T is compared with O() before a_2.v runs. Each node below takes its own
        // hash in the same way.
        val offset = composerImpl.T.hashCode()
        val currentCompositeKeyHash = composerImpl.l()
        val materializeModifier = androidx.compose.ui.a_2.c(composer, columnModifier)
        val nodeFactory = androidx.compose.ui.node.g.b
        // This is the first node. If S is set, nodeFactory goes to k; otherwise o0 runs. Every
        // later node repeats this exact order: measure policy, key hash, the conditional a_2.v
        // call, then the modifier.
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, rememberBoxMeasurePolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, currentCompositeKeyHash)
        val setCompositeKeyHash = androidx.compose.ui.node.g.g
        // a_2.v runs only when S is set or when O() no longer matches the hash taken before this
        // node started.
        if (composerImpl.S || composerImpl.O() != offset) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(offset, composerImpl, offset, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g.d
        androidx.compose.runtime.b_2.E(setModifier, composer, materializeModifier)
        // The card background is built from a full-width modifier clipped through u.f.b(22f) and
        // the same color value the dismiss button uses. The card stays open until the second
        // p(true) after the picker row.
        val cardModifier = androidx.compose.foundation.h_2.g(
            androidx.compose.ui.draw.g.b(l0_2.e(androidx.compose.ui.m_2.a, 1.0f), u.f.b(22f)),
            z_2.e(4279703069L),
            z_2.a
        )
        val rememberBoxMeasurePolicy2 = B.a(arrangement, androidx.compose.ui.c_2.x, composer, 0)
        val offset2 = composerImpl.T.hashCode()
        val currentCompositeKeyHash2 = composerImpl.l()
        val materializeModifier2 = androidx.compose.ui.a_2.c(composer, cardModifier)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, rememberBoxMeasurePolicy2)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, currentCompositeKeyHash2)
        if (composerImpl.S || composerImpl.O() != offset2) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(offset2, composerImpl, offset2, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(setModifier, composer, materializeModifier2)

        // Camera row
        val fillWidthModifier = l0_2.e(androidx.compose.ui.m_2.a, 1.0f)
        // This keyed group wraps only the cached camera handler and ends at p(false), before the
        // row node opens.
        composerImpl.a0(-2127309376)
        val changedInstance = composerImpl.h(this.activity) or composerImpl.h(this.cameraLauncher) or composerImpl.f(this.onCameraGranted)
        var cameraClick = composerImpl.O()
        // The value read from O() is used as the handler unless activity, cameraLauncher or
        // onCameraGranted changed, or the value equals k_2.a. In either of those cases a new
        // CameraPermissionCheck is built, passed to l0 and used instead.
        if (changedInstance || cameraClick === k_2.a) {
            // selectedState is handed over as grantedState, so a tap after an earlier request with
            // no rationale sets selectedState to true.
            val permissionCheck = CameraPermissionCheck(this.activity, cameraLauncher, this.onCameraGranted, this.selectedState)
            composerImpl.l0(permissionCheck)
            cameraClick = permissionCheck
        }
        val onCameraClick = cameraClick as () -> Unit
        composerImpl.p(false)
        val cameraRowModifier = b_2.x(fillWidthModifier.clickable(onClick = onCameraClick), 20f, 20f, 20f, 20f)
        val centerStart = androidx.compose.ui.c_2.v
        val spacing = androidx.compose.foundation.layout.l_2.g(12f)
        val rowMeasurePolicy = g0_2.a(spacing, centerStart, composer, 54)
        val offset3 = composerImpl.T.hashCode()
        val currentCompositeKeyHash3 = composerImpl.l()
        val materializeModifier3 = androidx.compose.ui.a_2.c(composer, cameraRowModifier)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, rowMeasurePolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, currentCompositeKeyHash3)
        if (composerImpl.S || composerImpl.O() != offset3) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(offset3, composerImpl, offset3, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(setModifier, composer, materializeModifier3)
        // Row content is an image from a drawable resource passed through l0_2.p(20f), followed by
        // the label text. The picker row repeats this layout with its own resources.
        androidx.compose.foundation.h_2.c(kotlinx.serialization.json.internal.a_2.z(2131231113, composer, 0), null, l0_2.p(androidx.compose.ui.m_2.a, 20f), null, null, 0.0f, null, composer, 432, 120)
        val cameraText = u3.a_2.S(composer, 2131886711)
        val textColor = u_2.d
        // textColor is reused by the picker and dismiss labels, so changing the variable changes
        // all three labels.
        r3_2.b(cameraText, null, textColor, u3.a_2.B(15), null, w_2.p, Fonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962)
        // This closes only the camera row. The card is still open, so the divider and picker row
        // below land inside it.
        composerImpl.p(true)

        // Divider between the rows
        r_2.a(androidx.compose.foundation.h_2.g(l0_2.g(b_2.w(l0_2.e(androidx.compose.ui.m_2.a, 1.0f), 20f, 0.0f, 2), 0.5f), z_2.c(234881023), z_2.a), composer, 6)

        // Image picker row
        val fillWidthModifier2 = l0_2.e(androidx.compose.ui.m_2.a, 1.0f)
        composerImpl.a0(-2127250300)
        val changedInstance3 = composerImpl.h(this.photoLauncher) or composerImpl.h(this.pickImageLauncher)
        var pickClick = composerImpl.O()
        // Only the two launchers are checked here. The TemplateActionTask is rebuilt when either
        // launcher changes, and it picks between them by SDK level at click time.
        if (changedInstance3 || pickClick === k_2.a) {
            // first must be photoLauncher and second must be pickImageLauncher. Swapping them
            // breaks the casts in kind 2 on one side of the API level 33 check.
            val pickTask = TemplateActionTask(2, photoLauncher, pickImageLauncher)
            composerImpl.l0(pickTask)
            pickClick = pickTask
        }
        val onPickClick = pickClick as () -> Unit
        composerImpl.p(false)
        val pickRowModifier = b_2.x(fillWidthModifier2.clickable(onClick = onPickClick), 20f, 20f, 20f, 20f)
        val rowMeasurePolicy2 = g0_2.a(androidx.compose.foundation.layout.l_2.g(12f), centerStart, composer, 54)
        val offset5 = composerImpl.T.hashCode()
        val currentCompositeKeyHash5 = composerImpl.l()
        val materializeModifier5 = androidx.compose.ui.a_2.c(composer, pickRowModifier)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, rowMeasurePolicy2)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, currentCompositeKeyHash5)
        if (composerImpl.S || composerImpl.O() != offset5) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(offset5, composerImpl, offset5, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(setModifier, composer, materializeModifier5)
        androidx.compose.foundation.h_2.c(kotlinx.serialization.json.internal.a_2.z(2131231114, composer, 0), null, l0_2.p(androidx.compose.ui.m_2.a, 20f), null, null, 0.0f, null, composer, 432, 120)
        r3_2.b(u3.a_2.S(composer, 2131886378), null, textColor, u3.a_2.B(15), null, w_2.p, Fonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962)
        // The first close ends the picker row and the second ends the card.
        composerImpl.p(true)
        composerImpl.p(true)
        // This gap sits in the outer node, which is still open, between the card and the dismiss
        // button.
        b_2.f(composer, l0_2.g(androidx.compose.ui.m_2.a, 8f))

        // Dismiss button
        val buttonModifier = androidx.compose.foundation.h_2.g(
            androidx.compose.ui.draw.g.b(l0_2.g(l0_2.e(androidx.compose.ui.m_2.a, 1.0f), 54f), u.f.b(22f)),
            z_2.e(4279703069L),
            z_2.a
        )
        // The dismiss handler is cached in its own group and rebuilt only when onDismiss changes
        // or O() returns k_2.a. It wraps onDismiss together with the value 11.
        composerImpl.a0(-1870654756)
        val dismissAction = this.onDismiss
        val changedInstance4 = composerImpl.f(dismissAction)
        var dismissClick = composerImpl.O()
        if (changedInstance4 || dismissClick === k_2.a) {
            val clickAction = DialogClickAction(dismissAction, 11)
            composerImpl.l0(clickAction)
            dismissClick = clickAction
        }
        val onDismissClick = dismissClick as () -> Unit
        composerImpl.p(false)
        val dismissButtonModifier = buttonModifier.clickable(onClick = onDismissClick)
        // The dismiss node uses r_2.d(c_2.e, false) as its measure policy, whereas the other nodes
        // come from B.a or g0_2.a.
        val boxMeasurePolicy = r_2.d(androidx.compose.ui.c_2.e, false)
        val offset4 = composerImpl.T.hashCode()
        val currentCompositeKeyHash4 = composerImpl.l()
        val materializeModifier4 = androidx.compose.ui.a_2.c(composer, dismissButtonModifier)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, boxMeasurePolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, currentCompositeKeyHash4)
        if (composerImpl.S || composerImpl.O() != offset4) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(offset4, composerImpl, offset4, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(setModifier, composer, materializeModifier4)
        r3_2.b(u3.a_2.S(composer, 2131886152), null, textColor, u3.a_2.B(15), null, w_2.p, Fonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962)
        // The first close ends the dismiss node and the second ends the outer node opened at the
        // start, which leaves every opened node closed.
        composerImpl.p(true)
        composerImpl.p(true)
    }
}
