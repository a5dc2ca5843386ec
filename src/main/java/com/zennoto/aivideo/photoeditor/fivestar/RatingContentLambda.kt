/*
 * Draws one of three Compose screens from a single function object. The constructor chosen fixes
 * mode, and mode picks the branch in invoke: mode 0 is a feedback form with a text field, a
 * confirm button and a secondary button; mode 1 is a tab icon that may spin and carry a badge;
 * mode 2 is a menu sheet with a share row, two action rows and a cancel button. All constructors
 * pack their arguments into the same generic fields, so each branch casts those fields back to the
 * types its constructor stored. The private holders at the end wrap resource lookups, shapes and
 * small composables that the branches call with the composer.
 */
package com.zennoto.aivideo.photoeditor.fivestar

import androidx.compose.runtime.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.x_2
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.M_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.w_2

import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.main.BadgedBoxContent
import com.zennoto.aivideo.photoeditor.main.MainComposables
import com.zennoto.aivideo.photoeditor.main.TabIcon
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.task.ReportOrEvaluateAction
import com.zennoto.aivideo.photoeditor.task.TrackedClickAction

import tabs.MainTab
import androidx.compose.runtime.internal.asComposable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Composable content for three screens; [mode] selects which one is drawn.
 */
class RatingContentLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val primaryState: Any?,
    @JvmField val textState: Any?,
    @JvmField val highlighted: Boolean,
    @JvmField val secondaryState: Any?,
    @JvmField val shareAction: Any? = null
) : (Any?, Any?) -> Any? {

    /**
     * Mode 1 stores tab in primaryState, loadingState in textState and badgeState in
     * secondaryState. Both states must hold a Boolean, because invoke casts their values with as
     * Boolean.
     */
    constructor(
        tab: MainTab,
        loadingState: MutableState<*>,
        highlighted: Boolean,
        badgeState: MutableState<*>
    ) : this(1, tab, loadingState, highlighted, badgeState)

    /**
     * Mode 2 stores its arguments out of order: secondAction goes to textState and firstAction to
     * secondaryState. The menu rows read them back from those fields, so swapping a field here
     * swaps which row runs which action. onShare, the share row's action, goes to shareAction.
     */
    constructor(
        onDismiss: () -> Unit,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        highlighted: Boolean,
        onShare: () -> Unit
    ) : this(2, onDismiss, secondAction, highlighted, firstAction, onShare)

    /**
     * Mode 0 stores onConfirm in primaryState, feedbackText in textState and onSecondary in
     * secondaryState. feedbackText must hold a String. shareAction stays null, and mode 0 never
     * reads it.
     */
    constructor(
        highlighted: Boolean,
        onConfirm: () -> Unit,
        onSecondary: () -> Unit,
        feedbackText: MutableState<*>
    ) : this(0, onConfirm, feedbackText, highlighted, onSecondary)

    /**
     * p1 must be the Composer and p2 a Number carrying change flags. Every branch returns Unit,
     * either after emitting its content or early from the skip check at its top.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rectangleShape = z_2.a
        val empty = androidx.compose.runtime.k_2.a
        val modifier = androidx.compose.ui.m_2.a
        when (mode) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Only the low two bits of p2 matter here. p2 = 6 gives 6 and 3 = 2, so the body
                // may end after U() when D() is true; p2 = 7 gives 3, so the body always draws.
                // The same check opens the other two branches.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.D()) {
                        skipComposer.U()
                        return Unit
                    }
                }
                val title = ResourceUtils.getString(composer, R.string.vi_msg)
                val white = androidx.compose.ui.graphics.u_2.d
                // The title uses 18 sp text on a 27 sp line, a ratio of 1.5. The description uses
                // 12 sp on 16.5 sp and the field uses 13 sp on 17.875 sp, both a ratio of 1.375.
                val titleSize = ResourceUtils.intToSp(18)
                val titleLineHeight = ResourceUtils.intToSp(27)
                val bold = w_2.v
                val fontFamily = AppFontFamilies.fontFamily
                r3_2.b(
                    title, null, white, titleSize, null, bold, fontFamily, 0L, null, null, titleLineHeight, 0,
                    false, 0, 0, null, null, composer, 1772928, 6, 129938
                )
                val desc = M_2.g(modifier, 6f, composer, R.string.vi_message, composer)
                val descSize = ResourceUtils.intToSp(12)
                val descLineHeight = ResourceUtils.doubleToSp(16.5)
                val normal = w_2.g_2
                r3_2.b(
                    desc, androidx.compose.foundation.layout.b_2.w(modifier, 8f, 0.0f, 2), white, descSize, null,
                    normal, fontFamily, 0L, null, TextAlignValue(3), descLineHeight, 0, false, 0, 0, null, null,
                    composer, 1772976, 6, 129424
                )
                // The value 24f sets the height of the spacer before the field and is also passed
                // to M_2.g for the confirm label, so changing it moves both.
                val spacing = 24f
                androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(modifier, spacing))
                // The cast to MutableState<String> is unchecked. The as String on the next line is
                // what throws if the state holds null or a value of another type.
                val feedbackText = textState as MutableState<String>
                val value = feedbackText.value as String
                val cursorBrush = SolidColor(Color(white.toULong()))
                val fieldStyle = TextStyle(color = Color(white.toULong()), fontSize = 13.sp, fontFamily = fontFamily, lineHeight = 17.875.sp)
                val fieldSize = l0_2.g(l0_2.e(modifier, 1.0f), 96f)
                // cornerRadius clips the 96-high, full-width field. It is also passed to M_2.g for
                // the secondary label at the end of this branch.
                val cornerRadius = 14f
                val fieldModifier = androidx.compose.foundation.layout.b_2.v(
                    androidx.compose.foundation.h_2.g(
                        androidx.compose.ui.draw.g.b(fieldSize, Shapes.roundedCorner(cornerRadius)),
                        z_2.c(184549375),
                        rectangleShape
                    ),
                    16f,
                    12f
                )
                val impl = composer as Composer
                impl.a0(-273346922)
                var onValueChange = impl.O()
                // The setter is built only when the value read back is empty, with no key. It
                // therefore keeps writing into the feedbackText captured on that first pass, even
                // if textState is later replaced.
                if (onValueChange === empty) {
                    onValueChange = { text: String -> feedbackText.value = text }
                    impl.l0(onValueChange)
                }
                val onValueChangeFn = onValueChange as (String) -> Unit
                impl.p(false)
                // The field shows the state's current value and writes each edit back through the
                // stored setter. Its decoration is CodeFieldContent over the same feedbackText, so
                // the text and the decoration read one state.
                basicTextField.asComposable<(String, (String) -> Unit, androidx.compose.ui.Modifier, TextStyle, androidx.compose.ui.graphics.Brush, Any, androidx.compose.runtime.Composer, Int) -> Unit>()(
                    value, onValueChangeFn, fieldModifier, fieldStyle, cursorBrush,
                    androidx.compose.runtime.internal.h_2.d(956544795, CodeFieldContent(feedbackText as MutableState<Any?>, 0), composer),
                    composer, 0
                )
                val confirmLabel = M_2.g(modifier, spacing, composer, R.string.vi_confirm, composer)
                impl.a0(-273306428)
                val changedHighlighted = impl.g(highlighted)
                val onConfirm = primaryState as () -> Unit
                // Both g(highlighted) and f(onConfirm) are evaluated, because or does not
                // short-circuit. The click lambda is rebuilt when either result is true or when
                // nothing is stored yet.
                val confirmChanged = changedHighlighted or impl.f(onConfirm)
                var confirmClick = impl.O()
                if (confirmChanged || confirmClick === empty) {
                    // The lambda captures highlighted when it is built. If built with false, a tap
                    // does nothing; if built with true, a tap calls onConfirm.
                    confirmClick = { if (highlighted) onConfirm() }
                    impl.l0(confirmClick)
                }
                val confirmClickFn = confirmClick as () -> Unit
                impl.p(false)
                // The primary button receives both the guarded click and highlighted. The
                // LabelButton after it calls secondaryState directly, with no guard.
                FiveStarUi.PrimaryLabelButton(0, 0, confirmClickFn, composer, confirmLabel, highlighted)
                FiveStarUi.LabelButton(
                    M_2.g(modifier, cornerRadius, composer, R.string.vi_ac, composer),
                    secondaryState as () -> Unit,
                    composer,
                    0
                )
                return Unit
            }
            1 -> {
                // showLoading starts true and stays true on one path only: the tab is history and
                // textState holds true. For example, history with false gives false, and any other
                // tab gives false whatever textState holds.
                var showLoading = true
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.D()) {
                        skipComposer.U()
                        return Unit
                    }
                }
                val historyTab = MainTabs.history
                val tab = primaryState as MainTab
                if (tab == historyTab) {
                    VAMainActivity.DEFAULT_FLAGS
                    // textState must hold a Boolean when the tab is history. Other tabs never read
                    // it.
                    if (!((textState as MutableState<*>).value as Boolean)) {
                        showLoading = false
                    }
                } else {
                    showLoading = false
                }
                // The infinite 0-to-360 rotation is set up on every pass, whether or not
                // showLoading is true. TabIcon receives both the flag and this animation state.
                val rotation = androidx.compose.animation.core.c_2.i(
                    androidx.compose.animation.core.c_2.s("historyLoading", composer, 0),
                    0.0f,
                    360.0f,
                    androidx.compose.animation.core.c_2.q(
                        androidx.compose.animation.core.c_2.u(1000, 0, x_2.a, 2), null, 0L, 6
                    ),
                    "historyRotation",
                    composer,
                    29112,
                    0
                ) as androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>
                // The icon content is built once here and used by both exits below, either inside
                // the badge box or on its own.
                val icon = androidx.compose.runtime.internal.h_2.d(
                    547690449,
                    TabIcon(highlighted, showLoading, tab, rotation),
                    composer
                )
                // badgedTab and history are the same tab in MainTabs, so the history icon can both
                // spin and carry the badge. secondaryState is read only for this tab and must hold
                // a Boolean.
                if (tab == MainTabs.badgedTab) {
                    VAMainActivity.DEFAULT_FLAGS
                    if ((secondaryState as MutableState<*>).value as Boolean) {
                        val impl = composer as Composer
                        impl.a0(1793890444)
                        badgedBox.asComposable<(Any, Any, androidx.compose.runtime.Composer, Int) -> Unit>()(
                            com.zennoto.aivideo.photoeditor.main.BadgeSlotContent.BADGED_BOX,
                            androidx.compose.runtime.internal.h_2.d(-2127816131, BadgedBoxContent(icon, 0), impl),
                            impl,
                            0
                        )
                        impl.p(false)
                        // Returning here keeps the plain path below from emitting the icon a
                        // second time.
                        return Unit
                    }
                }
                // The plain path covers any other tab, and the badged tab while secondaryState
                // holds false.
                val impl = composer as Composer
                impl.a0(1794395620)
                icon.invoke(impl, 6)
                impl.p(false)
                return Unit
            }
            else -> {
                // Any mode other than 0 or 1 lands here. Of the constructors, only the
                // five-argument one sets such a mode, namely 2.
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.D()) {
                        skipComposer.U()
                        return Unit
                    }
                }
                // The layout nests nodes: a full-size root box padded 24 on both axes; a
                // full-width column centred horizontally; the rounded menu column holding the
                // rows; then a spacer and the cancel box. Each node is set up with the same
                // sequence: hash, locals and modifier, then e0, then k or o0 depending on S, then
                // the setters.
                val fillMaxSize = l0_2.c
                val padding = 24f
                val rootModifier = androidx.compose.foundation.layout.b_2.v(fillMaxSize, padding, padding)
                val rootPolicy = r_2.d(androidx.compose.ui.c_2.i, false)
                val impl = composer as Composer
                val rootHash = impl.T.hashCode()
                val rootLocals = impl.l()
                val rootMaterialized = androidx.compose.ui.a_2.c(composer, rootModifier)
                val nodeConstructor = androidx.compose.ui.node.g.b
                impl.e0()
                if (impl.S) {
                    impl.k(nodeConstructor)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g.f
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, rootPolicy)
                val setLocals = androidx.compose.ui.node.g.e
                androidx.compose.runtime.b_2.E(setLocals, composer, rootLocals)
                val setCompositeHash = androidx.compose.ui.node.g.g
                // The composite hash setter runs only when S is true or the stored value differs
                // from rootHash. The measure policy, locals and modifier setters run every time.
                // The column, menu and cancel nodes repeat this order.
                if (impl.S || impl.O() != rootHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(rootHash, impl, rootHash, setCompositeHash)
                }
                val setModifier = androidx.compose.ui.node.g.d
                androidx.compose.runtime.b_2.E(setModifier, composer, rootMaterialized)

                val columnModifier = l0_2.e(modifier, 1.0f)
                val centerHorizontally = androidx.compose.ui.c_2.y
                val top = androidx.compose.foundation.layout.l_2.c
                val columnPolicy = B.a(top, centerHorizontally, composer, 48)
                val columnHash = impl.T.hashCode()
                val columnLocals = impl.l()
                val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                impl.e0()
                if (impl.S) {
                    impl.k(nodeConstructor)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, columnPolicy)
                androidx.compose.runtime.b_2.E(setLocals, composer, columnLocals)
                if (impl.S || impl.O() != columnHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(columnHash, impl, columnHash, setCompositeHash)
                }
                androidx.compose.runtime.b_2.E(setModifier, composer, columnMaterialized)

                // The menu background has 22-unit rounded corners and uses the same z_2.e colour
                // as the cancel button.
                val menuModifier = androidx.compose.foundation.h_2.g(
                    l0_2.e(modifier, 1.0f),
                    z_2.e(4279703069L),
                    Shapes.roundedCorner(22f)
                )
                val menuPolicy = B.a(top, androidx.compose.ui.c_2.x, composer, 0)
                val menuHash = impl.T.hashCode()
                val menuLocals = impl.l()
                val menuMaterialized = androidx.compose.ui.a_2.c(composer, menuModifier)
                impl.e0()
                if (impl.S) {
                    impl.k(nodeConstructor)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, menuPolicy)
                androidx.compose.runtime.b_2.E(setLocals, composer, menuLocals)
                if (impl.S || impl.O() != menuHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(menuHash, impl, menuHash, setCompositeHash)
                }
                androidx.compose.runtime.b_2.E(setModifier, composer, menuMaterialized)

                // The share row comes first; like the others it closes the menu, then runs its action.
                val onShare = shareAction as () -> Unit
                // Unlike the other two rows, this click lambda is not stored, so a new one is
                // passed on every pass.
                TaskDetailComposables.MenuRow(
                    R.drawable.task_menu_ic_share, ResourceUtils.getString(composer, R.string.task_menu_share),
                    { (primaryState as () -> Unit).invoke(); onShare.invoke() }, false, composer, 0, 8
                )
                // Each divider is a full-width spacer, 1 high, filled with AppColors.divider.
                androidx.compose.foundation.layout.b_2.f(
                    composer,
                    androidx.compose.foundation.h_2.g(l0_2.g(l0_2.e(modifier, 1.0f), 1f), AppColors.divider, rectangleShape)
                )
                val firstLabel = ResourceUtils.getString(composer, 2131886642)
                impl.a0(1257818216)
                val onDismiss = primaryState as () -> Unit
                val dismissChanged = impl.f(onDismiss)
                val onFirst = secondaryState as () -> Unit
                // Both f checks run because or does not short-circuit. firstClick is rebuilt when
                // either check is true or when nothing is stored yet.
                val firstChanged = dismissChanged or impl.f(onFirst)
                var firstClick = impl.O()
                if (firstChanged || firstClick === empty) {
                    // The first row pairs onDismiss with secondaryState, which the mode 2
                    // constructor filled with firstAction, and passes selector 0. The second row
                    // passes textState and 1.
                    firstClick = ReportOrEvaluateAction(onDismiss, onFirst, 0)
                    impl.l0(firstClick)
                }
                val firstClickFn = firstClick as () -> Unit
                impl.p(false)
                TaskDetailComposables.MenuRow(2131231161, firstLabel, firstClickFn, false, composer, 0, 8)
                androidx.compose.foundation.layout.b_2.f(
                    composer,
                    androidx.compose.foundation.h_2.g(l0_2.g(l0_2.e(modifier, 1.0f), 1f), AppColors.divider, rectangleShape)
                )
                val secondLabel = ResourceUtils.getString(composer, 2131886621)
                impl.a0(1257835502)
                val dismissChanged2 = impl.f(onDismiss)
                val onSecond = textState as () -> Unit
                val secondChanged = dismissChanged2 or impl.f(onSecond)
                var secondClick = impl.O()
                if (secondChanged || secondClick === empty) {
                    secondClick = ReportOrEvaluateAction(onDismiss, onSecond, 1)
                    impl.l0(secondClick)
                }
                val secondClickFn = secondClick as () -> Unit
                impl.p(false)
                // Only the last row passes highlighted, so it alone can take the accent colour in
                // menuRow. The last two arguments differ between rows, but MenuRow does not
                // forward them.
                TaskDetailComposables.MenuRow(2131231121, secondLabel, secondClickFn, highlighted, composer, 0, 0)
                impl.p(true)

                // This spacer uses the same 24 as the root padding and separates the menu from the
                // cancel button.
                androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(modifier, padding))
                // The cancel button is full width and 54 high, clipped to 50 percent corners so
                // its ends are fully round, and uses the menu's background colour.
                val cancelModifier = androidx.compose.foundation.h_2.g(
                    androidx.compose.ui.draw.g.b(l0_2.g(l0_2.e(modifier, 1.0f), 54f), Shapes.roundedCornerPercent(50)),
                    z_2.e(4279703069L),
                    rectangleShape
                )
                impl.a0(-597890206)
                val dismissChanged3 = impl.f(onDismiss)
                var cancelClick = impl.O()
                if (dismissChanged3 || cancelClick === empty) {
                    // Cancel runs onDismiss through TrackedClickAction with 2. The action is
                    // rebuilt only when f reports true for onDismiss or when nothing is stored
                    // yet.
                    cancelClick = TrackedClickAction(onDismiss, 2)
                    impl.l0(cancelClick)
                }
                val cancelClickFn = cancelClick as () -> Unit
                impl.p(false)
                val cancelClickable = cancelModifier.clickableWithAlpha(onClick = cancelClickFn)
                val cancelPolicy = r_2.d(androidx.compose.ui.c_2.e, false)
                val cancelHash = impl.T.hashCode()
                val cancelLocals = impl.l()
                val cancelMaterialized = androidx.compose.ui.a_2.c(composer, cancelClickable)
                impl.e0()
                if (impl.S) {
                    impl.k(nodeConstructor)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, cancelPolicy)
                androidx.compose.runtime.b_2.E(setLocals, composer, cancelLocals)
                if (impl.S || impl.O() != cancelHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(cancelHash, impl, cancelHash, setCompositeHash)
                }
                androidx.compose.runtime.b_2.E(setModifier, composer, cancelMaterialized)
                // The cancel label is 15 sp text from a raw string id, in the same colour and font
                // family as mode 0.
                r3_2.b(
                    ResourceUtils.getString(composer, 2131886152), null, androidx.compose.ui.graphics.u_2.d,
                    ResourceUtils.intToSp(15), null, w_2.p, AppFontFamilies.fontFamily, 0L, null, TextAlignValue(3),
                    0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130450
                )
                // Closes the cancel box, the outer column and the root box.
                M_2.u(impl, true, true, true)
                return Unit
            }
        }
    }
}

// Library calls and app pieces the decompiled body names through helper holders; they hand on to
// the real Compose API and to the app's tabs.
private object ResourceUtils {
    fun getString(composer: androidx.compose.runtime.Composer, id: Int): String = u3.a_2.S(composer, id)
    /**
     * intToSp and doubleToSp return Long, the form that r3_2.b takes for size and line height. For
     * example, intToSp(18) and doubleToSp(16.5) feed the mode 0 title and description.
     */
    fun intToSp(value: Int): Long = u3.a_2.B(value)
    fun doubleToSp(value: Double): Long = u3.a_2.A(value)
}

private object Shapes {
    /**
     * roundedCorner turns a float into dp, so 14f becomes 14.dp. roundedCornerPercent uses the Int
     * overload of RoundedCornerShape, which reads its argument as a percent of the shorter side,
     * so 50 gives fully round ends.
     */
    fun roundedCorner(radius: Float) = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
    fun roundedCornerPercent(percent: Int) = androidx.compose.foundation.shape.RoundedCornerShape(percent)
}

private fun TextAlignValue(value: Int) = f0.j_2(value)

/**
 * Both entries are MainTab.History. Changing one without the other changes whether the spinning
 * tab and the badged tab are the same tab.
 */
private object MainTabs {
    /** The tab that spins while history is loading. */
    val history = MainTab.History
    /** The tab whose dot tells of results not seen yet: history, where they land. */
    val badgedTab = MainTab.History
}

/**
 * Color.value is a ULong, and toLong keeps the same 64 bits.
 */
private object AppColors {
    /** Hairline between the menu rows (8% white), packed. */
    val divider: Long = Color(0x14FFFFFF).value.toLong()
}

/** One row of the task menu: icon and label, accent-coloured when highlighted. */
private object TaskDetailComposables {
    /**
     * changed and defaults are accepted but not passed on; the call always hands 0 to menuRow.
     */
    @Suppress("UNCHECKED_CAST")
    fun MenuRow(iconRes: Int, label: String, onClick: () -> Unit, highlighted: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        menuRow.asComposable<(Int, String, () -> Unit, Boolean, androidx.compose.runtime.Composer, Int) -> Unit>()(iconRes, label, onClick, highlighted, composer, 0)
}

/**
 * The row is 56 dp high and full width. clickable comes before padding, so the tap area includes
 * the 20 dp side padding. The icon is 20 dp, followed by a 12 dp gap and a 15 sp label that is
 * white unless highlighted.
 */
private val menuRow: @Composable (Int, String, () -> Unit, Boolean) -> Unit = { iconRes, label, onClick, highlighted ->
    androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick).padding(horizontal = 20.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.foundation.Image(
            androidx.compose.ui.res.painterResource(iconRes), null, androidx.compose.ui.Modifier.size(20.dp),
        )
        androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(12.dp))
        androidx.compose.material3.Text(
            label, color = if (highlighted) Color(0xFFFF3D8A) else Color.White, fontSize = 15.sp,
            fontFamily = AppFontFamilies.fontFamily,
        )
    }
}

/**
 * Forwards value, callback, modifier, style, brush and decoration to BasicTextField. Mode 0
 * supplies all six, with CodeFieldContent as the decoration.
 */
private val basicTextField: @Composable (String, (String) -> Unit, androidx.compose.ui.Modifier, TextStyle, androidx.compose.ui.graphics.Brush, @Composable (@Composable () -> Unit) -> Unit) -> Unit =
    { value, onValueChange, modifier, style, cursorBrush, decorationBox ->
        androidx.compose.foundation.text.BasicTextField(
            value, onValueChange, modifier, textStyle = style, cursorBrush = cursorBrush, decorationBox = decorationBox,
        )
    }

/**
 * The first argument fills the badge slot and the second the content. Mode 1 passes BADGED_BOX and
 * the icon in that order.
 */
private val badgedBox: @Composable (@Composable androidx.compose.foundation.layout.BoxScope.() -> Unit, @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) -> Unit =
    { badge, content -> androidx.compose.material3.BadgedBox(badge = badge, content = content) }
