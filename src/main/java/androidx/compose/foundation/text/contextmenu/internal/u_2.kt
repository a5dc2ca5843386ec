/*
 * Emits a panel of nested Compose layout containers by implementing a two-argument function that
 * takes a Composer and a Number and returns Unit. The constructors only store values: a user
 * profile in b, a String in c and three callbacks in d, e and f_2, which invoke later casts to the
 * types it needs. invoke builds an outer container that holds a content column and a close icon.
 * The column stacks an icon badge, a title block, two detail cards showing the profile's userId
 * and the string c, and two tappable actions. Each container is set up by the same repeated
 * sequence of Composer calls and later closed, while each click handler is cached between an a0
 * call and a p(false) call.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.runtime.*

import androidx.compose.foundation.layout.B
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.M_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.CompositionLocalMap
import app.auth.UserProfile
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.ClickHandler
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.mine.accentBrush
import com.zennoto.aivideo.photoeditor.mine.cardShape as panelCardShape
import com.zennoto.aivideo.photoeditor.mine.dangerColor
import com.zennoto.aivideo.photoeditor.mine.pillShape
import com.zennoto.aivideo.photoeditor.mine.primaryColor

/**
 * Implements the function type so an instance can be passed wherever a (Any?, Any?) -> Any? value
 * is expected; every field is a val set once in a constructor and never changed afterwards.
 */
class u_2 : (Any?, Any?) -> Any? {
    /**
     * Mode number: the first constructor sets it to 2 and the second takes it from the caller.
     * invoke reads it only in a when whose sole branch is else, so every value takes the same
     * path.
     */
    @JvmField
    val a: Int
    /**
     * Close callback. invoke casts it to () -> Unit for the close icon's handler, so it must be a
     * non-null function of that type by the time invoke runs.
     */
    @JvmField
    val f_2: Any?
    @JvmField
    val b: Any?
    @JvmField
    val c: Any?
    @JvmField
    val d: Any?
    @JvmField
    val e: Any?

    constructor(onClose: (() -> Unit)?, userProfile: UserProfile?, str: String?, onAction: (() -> Unit)?, onSelect: (() -> Unit)?) {
        // This constructor fixes the mode at 2 and takes typed but nullable arguments. A null
        // userProfile only leaves the id text empty, while a null str, onAction, onSelect or
        // onClose makes the matching cast in invoke fail.
        a = 2
        f_2 = onClose
        b = userProfile
        c = str
        d = onAction
        e = onSelect
    }

    /**
     * In this untyped constructor the parameter names do not match how invoke uses the fields.
     * text must be a UserProfile or null, because it is read from b. title must be a String,
     * because it is read from c. onAction, onSelect and onClose must be () -> Unit. Any other
     * value makes a cast in invoke fail.
     */
    constructor(text: Any?, title: Any?, onAction: Any?, onSelect: Any?, onClose: Any?, mode: Int) {
        a = mode
        b = text
        c = title
        d = onAction
        e = onSelect
        f_2 = onClose
    }

    /**
     * o must be a Composer and o1 a Number. Apart from the early check, the body is one straight
     * run: containers are opened in nesting order and closed in reverse. Moving a child block
     * therefore means moving its closing calls with it.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (a) {
            else -> {
                val composer = o as androidx.compose.runtime.Composer
                // The short path is taken only when the low two bits of o1 equal 2 and D() returns
                // true. For example, o1 = 6 gives 6 and 3 = 2, so the result depends on D(). o1 =
                // 7 gives 3 and always takes the full path. On the short path only U() is called.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).U()
                } else {
                    // Dialog panel
                    val base = androidx.compose.ui.m_2.a
                    val fullWidth = l0_2.e(base, 1.0f)
                    // 24 is used both as the value given to u.f.b for the outer panel and as the
                    // first and third values of contentPadding. Changing it therefore changes both
                    // places together.
                    val largeSpacing = 24f
                    val roundedPanel = androidx.compose.ui.draw.g.b(fullWidth, u.f.b(largeSpacing))
                    // The color is passed to h_2.g as a Long. The two detail cards below pass
                    // dangerColor the same way.
                    val panelColor = primaryColor.value.toLong()
                    // rectangleShape is the third argument to every h_2.g call in this method. The
                    // rounded shapes reach each chain separately, through the g.b call applied
                    // before h_2.g.
                    val rectangleShape = androidx.compose.ui.graphics.z_2.a
                    val panelModifier = androidx.compose.foundation.h_2.g(roundedPanel, panelColor, rectangleShape)
                    val topStart = androidx.compose.ui.c_2.a
                    // All eleven containers in this method are set up the same way. First a
                    // MeasurePolicy, the hash of T, the locals from l() and the modifier run
                    // through a_2.c are captured. Then e0() is called, followed by k(nodeFactory)
                    // when S is true or o0() otherwise. Finally the g setters are applied in the
                    // order policy, locals, key hash and modifier.
                    val panelPolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(topStart, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val panelKeyHash = composerImpl.T.hashCode()
                    val panelLocals: CompositionLocalMap = composerImpl.l()
                    val panelMaterialized = androidx.compose.ui.a_2.c(composerImpl, panelModifier)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    // The four setters are read once from g here and reused by every later
                    // container.
                    val setMeasurePolicy = androidx.compose.ui.node.g.f
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, panelPolicy)
                    val setLocals = androidx.compose.ui.node.g.e
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, panelLocals)
                    val setKeyHash = androidx.compose.ui.node.g.g
                    // a_2.v runs only when S is true or O() returns something other than the
                    // captured hash, so a matching hash skips it. The same guard is repeated for
                    // each container.
                    if (composerImpl.S || composerImpl.O() != panelKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(panelKeyHash, composerImpl, panelKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, panelMaterialized)
                    // boxScope is used only at the end, to place the close icon through
                    // boxScope.a. The icon is emitted after the content column is closed but
                    // before the outer container is closed, so it is a child of the outer
                    // container and not of the column.
                    val boxScope = androidx.compose.foundation.layout.w_2.a
                    // 22 is used twice: as the last padding value of the content column and as the
                    // value given to Composer.g for the action buttons.
                    val mediumSpacing = 22f
                    val contentPadding = androidx.compose.foundation.layout.b_2.x(base, largeSpacing, 40f, largeSpacing, mediumSpacing)
                    val centerHorizontally = androidx.compose.ui.c_2.y
                    // The last argument to B.a is 54 wherever centerHorizontally is passed and 6
                    // wherever start is passed. The g0_2.a row policies also pass 54.
                    val contentPolicy: MeasurePolicy = B.a(androidx.compose.foundation.layout.l_2.g(20f), centerHorizontally, composerImpl, 54)
                    val contentKeyHash = composerImpl.T.hashCode()
                    val contentLocals: CompositionLocalMap = composerImpl.l()
                    val contentMaterialized = androidx.compose.ui.a_2.c(composerImpl, contentPadding)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, contentPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, contentLocals)
                    if (composerImpl.S || composerImpl.O() != contentKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, contentMaterialized)

                    // Icon badge
                    val iconBox = androidx.compose.ui.draw.g.b(l0_2.p(base, 56f), u.f.b(16f))
                    val contentColor = androidx.compose.ui.graphics.u_2.d
                    // The badge background is contentColor with the factor 0.05f. The labels below
                    // use the factor 0.55f on the same color, so changing contentColor changes all
                    // of them.
                    val iconBoxModifier = androidx.compose.foundation.h_2.g(iconBox,
                            androidx.compose.ui.graphics.u_2.c(0.05f, contentColor), rectangleShape)
                    val center = androidx.compose.ui.c_2.e
                    val iconBoxPolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(center, false)
                    val iconBoxKeyHash = composerImpl.T.hashCode()
                    val iconBoxLocals: CompositionLocalMap = composerImpl.l()
                    val iconBoxMaterialized = androidx.compose.ui.a_2.c(composerImpl, iconBoxModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, iconBoxPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, iconBoxLocals)
                    if (composerImpl.S || composerImpl.O() != iconBoxKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(iconBoxKeyHash, composerImpl, iconBoxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, iconBoxMaterialized)
                    // This icon is the only child emitted in the badge box, so the p(true) right
                    // after it closes the badge container.
                    androidx.compose.foundation.h_2.c(kotlinx.serialization.json.internal.a_2.z(2131230975, composerImpl, 0),
                            null, l0_2.p(base, 28f), null, null, 0.0f, null, composerImpl, 432, 120)
                    composerImpl.p(true)

                    // Title and subtitle
                    val headerPolicy: MeasurePolicy = B.a(androidx.compose.foundation.layout.l_2.g(8f), centerHorizontally, composerImpl, 54)
                    val headerKeyHash = composerImpl.T.hashCode()
                    val headerLocals: CompositionLocalMap = composerImpl.l()
                    val headerMaterialized = androidx.compose.ui.a_2.c(composerImpl, base)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, headerPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, headerLocals)
                    if (composerImpl.S || composerImpl.O() != headerKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, headerMaterialized)
                    val titleText = u3.a_2.S(composerImpl, 2131886111)
                    // The title uses 20 with a line height of 30, a ratio of 1.5. The button label
                    // keeps the same ratio with 15 and 22.5, while the subtitle uses 12 with 16.5.
                    val titleSize = u3.a_2.B(20)
                    val titleLineHeight = u3.a_2.B(30)
                    val boldWeight = androidx.compose.ui.text.font.w_2.v
                    val fontFamily = AppFontFamilies.fontFamily
                    r3_2.b(titleText, null, contentColor, titleSize, null, boldWeight, fontFamily, 0L, null, null, titleLineHeight,
                            0, false, 0, 0, null, null, composerImpl, 1772928, 6, 129938)
                    val subtitleText = u3.a_2.S(composerImpl, 2131886112)
                    val subtitleColor = androidx.compose.ui.graphics.u_2.c(0.55f, contentColor)
                    val subtitleSize = u3.a_2.B(12)
                    // Fractional line heights such as 16.5, 19.5 and 22.5 go through A, while
                    // whole values go through B.
                    val subtitleLineHeight = u3.a_2.A(16.5)
                    // Unlike the title call, this one passes f0.j_2(3) as its tenth argument, and
                    // its last integer is 129426 instead of 129938.
                    r3_2.b(subtitleText, null, subtitleColor, subtitleSize, null, androidx.compose.ui.text.font.w_2.g_2, fontFamily,
                            0L, null, f0.j_2(3), subtitleLineHeight, 0, false, 0, 0, null, null, composerImpl,
                            1772928, 6, 129426)
                    // This closes the header column, so the details block that follows is a
                    // sibling of the header inside the content column.
                    composerImpl.p(true)

                    // Details column
                    val detailsModifier = l0_2.e(base, 1.0f)
                    val detailsArrangement = androidx.compose.foundation.layout.l_2.g(10f)
                    val start = androidx.compose.ui.c_2.x
                    val detailsPolicy: MeasurePolicy = B.a(detailsArrangement, start, composerImpl, 6)
                    val detailsKeyHash = composerImpl.T.hashCode()
                    val detailsLocals: CompositionLocalMap = composerImpl.l()
                    val detailsMaterialized = androidx.compose.ui.a_2.c(composerImpl, detailsModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, detailsPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, detailsLocals)
                    if (composerImpl.S || composerImpl.O() != detailsKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, detailsMaterialized)

                    // User id card
                    val userCardWidth = l0_2.e(base, 1.0f)
                    val cardShape = panelCardShape
                    val userCardClip = androidx.compose.ui.draw.g.b(userCardWidth, cardShape)
                    val cardColor = dangerColor.value.toLong()
                    val userCardBackground = androidx.compose.foundation.h_2.g(userCardClip, cardColor, rectangleShape)
                    val cardHorizontalPadding = 14f
                    val cardVerticalPadding = 12f
                    // cardHorizontalPadding is also reused by the actions column and the close
                    // icon. Changing it from 14 to 16 changes the first padding value of both
                    // cards, the second value given to b_2.y for the actions column, and the value
                    // given to b_2.u for the close icon.
                    val userCardModifier = androidx.compose.foundation.layout.b_2.v(userCardBackground, cardHorizontalPadding, cardVerticalPadding)
                    val userCardPolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(topStart, false)
                    val userCardKeyHash = composerImpl.T.hashCode()
                    val userCardLocals: CompositionLocalMap = composerImpl.l()
                    val userCardMaterialized = androidx.compose.ui.a_2.c(composerImpl, userCardModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, userCardPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, userCardLocals)
                    if (composerImpl.S || composerImpl.O() != userCardKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(userCardKeyHash, composerImpl, userCardKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, userCardMaterialized)
                    val userRowModifier = l0_2.e(base, 1.0f)
                    val spaceBetween = androidx.compose.foundation.layout.l_2.g
                    val centerVertically = androidx.compose.ui.c_2.v
                    // spaceBetween with centerVertically places the label and the user id in one
                    // row. The value row below uses the same policy inputs.
                    val userRowPolicy: MeasurePolicy = g0_2.a(spaceBetween, centerVertically, composerImpl, 54)
                    val userRowKeyHash = composerImpl.T.hashCode()
                    val userRowLocals: CompositionLocalMap = composerImpl.l()
                    val userRowMaterialized = androidx.compose.ui.a_2.c(composerImpl, userRowModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, userRowPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, userRowLocals)
                    if (composerImpl.S || composerImpl.O() != userRowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(userRowKeyHash, composerImpl, userRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, userRowMaterialized)
                    val userLabel = u3.a_2.S(composerImpl, 2131886733)
                    val userLabelColor = androidx.compose.ui.graphics.u_2.c(0.55f, contentColor)
                    val userLabelSize = u3.a_2.B(12)
                    val userLabelLineHeight = u3.a_2.B(18)
                    val mediumWeight = androidx.compose.ui.text.font.w_2.f
                    r3_2.b(userLabel, null, userLabelColor, userLabelSize, null, mediumWeight, fontFamily, 0L, null, null,
                            userLabelLineHeight, 0, false, 0, 0, null, null, composerImpl, 1772928, 6, 129938)
                    // b is cast to a nullable UserProfile, so a null profile shows an empty string
                    // instead of failing. A non-null value of any other type fails the cast.
                    val userProfile = b as UserProfile?
                    r3_2.b(if (userProfile != null) userProfile.userId else "", null, contentColor, u3.a_2.B(14), null,
                            boldWeight, fontFamily, 0L, null, null, u3.a_2.A(19.5), 0, false, 0, 0, null, null,
                            composerImpl, 1772928, 6, 129938)
                    // There are two closes here: the first ends the user row and the second ends
                    // the user card.
                    composerImpl.p(true)
                    composerImpl.p(true)

                    // Detail value card
                    val valueCardModifier = androidx.compose.foundation.layout.b_2.v(androidx.compose.foundation.h_2.g(
                            androidx.compose.ui.draw.g.b(l0_2.e(base, 1.0f), cardShape), cardColor, rectangleShape),
                            cardHorizontalPadding, cardVerticalPadding)
                    val valueCardPolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(topStart, false)
                    val valueCardKeyHash = composerImpl.T.hashCode()
                    val valueCardLocals: CompositionLocalMap = composerImpl.l()
                    val valueCardMaterialized = androidx.compose.ui.a_2.c(composerImpl, valueCardModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, valueCardPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, valueCardLocals)
                    if (composerImpl.S || composerImpl.O() != valueCardKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(valueCardKeyHash, composerImpl, valueCardKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, valueCardMaterialized)
                    val valueRowModifier = l0_2.e(base, 1.0f)
                    val valueRowPolicy: MeasurePolicy = g0_2.a(spaceBetween, centerVertically, composerImpl, 54)
                    val valueRowKeyHash = composerImpl.T.hashCode()
                    val valueRowLocals: CompositionLocalMap = composerImpl.l()
                    val valueRowMaterialized = androidx.compose.ui.a_2.c(composerImpl, valueRowModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, valueRowPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, valueRowLocals)
                    if (composerImpl.S || composerImpl.O() != valueRowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(valueRowKeyHash, composerImpl, valueRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, valueRowMaterialized)
                    val valueLabel = u3.a_2.S(composerImpl, 2131886385)
                    val valueLabelColor = androidx.compose.ui.graphics.u_2.c(0.55f, contentColor)
                    val valueLabelSize = u3.a_2.B(12)
                    val valueLabelLineHeight = u3.a_2.B(18)
                    r3_2.b(valueLabel, null, valueLabelColor, valueLabelSize, null, androidx.compose.ui.text.font.w_2.p, fontFamily,
                            0L, null, null, valueLabelLineHeight, 0, false, 0, 0, null, null, composerImpl, 1772928, 6, 129938)
                    val valueSize = u3.a_2.B(14)
                    val valueLineHeight = u3.a_2.B(18)
                    // This is the only place c is read. It is cast to a non-null String, so null
                    // or a non-String value fails here.
                    r3_2.b(c as String, null, contentColor, valueSize, null, mediumWeight, fontFamily, 0L, null, null,
                            valueLineHeight, 0, false, 0, 0, null, null, composerImpl, 1772928, 6, 129938)
                    // Three containers are open at this point: the value row, the value card and
                    // the details column. M_2.u is called with three true values before the
                    // actions column is set up as the next child.
                    M_2.u(composerImpl, true, true, true)

                    // Action buttons
                    val actionsModifier = androidx.compose.foundation.layout.b_2.y(l0_2.e(base, 1.0f), 0.0f,
                            cardHorizontalPadding, 0.0f, 0.0f, 13)
                    // The actions column spaces the button and the secondary text with
                    // mediumSpacing (22) and uses start alignment with the matching 6.
                    val actionsPolicy: MeasurePolicy = B.a(androidx.compose.foundation.layout.l_2.g(mediumSpacing), start, composerImpl, 6)
                    val actionsKeyHash = composerImpl.T.hashCode()
                    val actionsLocals: CompositionLocalMap = composerImpl.l()
                    val actionsMaterialized = androidx.compose.ui.a_2.c(composerImpl, actionsModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, actionsPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, actionsLocals)
                    if (composerImpl.S || composerImpl.O() != actionsKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, actionsMaterialized)
                    // The button chain starts from base with the values 1.0f and 48f, is passed
                    // through g.b with pillShape, and then through h_2.f with accentBrush. The
                    // click modifier is appended afterwards, so it comes last in the chain.
                    val buttonBackground = androidx.compose.foundation.h_2.f(androidx.compose.ui.draw.g.b(l0_2.g(l0_2.e(base,
                            1.0f), 48f), pillShape),
                            accentBrush, null, 6)
                    // The handler is cached. A new ClickHandler wrapping d is built and stored
                    // through l0 only when f returns true for the callback or O() returns the
                    // k_2.a sentinel; otherwise the object from O() is reused. a0 and the p(false)
                    // after it surround just this step. The select and close handlers repeat the
                    // pattern with other keys and other second arguments.
                    composerImpl.a0(-741701400)
                    val onActionCallback = d as () -> Unit
                    val onActionChanged = composerImpl.f(onActionCallback)
                    var actionClick: Any? = composerImpl.O()
                    // empty is the sentinel that all three handler checks compare against by
                    // identity (===), not by equals.
                    val empty: Any = androidx.compose.runtime.k_2.a
                    if (onActionChanged || actionClick === empty) {
                        actionClick = ClickHandler(onActionCallback, 26)
                        composerImpl.l0(actionClick)
                    }
                    val actionClickHandler = actionClick as () -> Unit
                    composerImpl.p(false)
                    val buttonModifier = buttonBackground.clickableWithAlpha(onClick = actionClickHandler)
                    val buttonPolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(center, false)
                    val buttonKeyHash = composerImpl.T.hashCode()
                    val buttonLocals: CompositionLocalMap = composerImpl.l()
                    val buttonMaterialized = androidx.compose.ui.a_2.c(composerImpl, buttonModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composerImpl, buttonPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composerImpl, buttonLocals)
                    if (composerImpl.S || composerImpl.O() != buttonKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composerImpl, buttonMaterialized)
                    // The label is the button's only child, and the p(true) right after it closes
                    // the button container.
                    r3_2.b(u3.a_2.S(composerImpl, 2131886387), null, contentColor, u3.a_2.B(15), null,
                            boldWeight, fontFamily, 0L, null, null, u3.a_2.A(22.5), 0, false, 0, 0, null, null,
                            composerImpl, 1772928, 6, 129938)
                    composerImpl.p(true)
                    // The secondary text has no container of its own. Its click modifier goes
                    // straight into r3_2.b as the second argument. Its last integer is 129424,
                    // unlike the subtitle's 129426, although both pass f0.j_2(3).
                    val secondaryText = u3.a_2.S(composerImpl, 2131886207)
                    val secondaryColor = androidx.compose.ui.graphics.u_2.c(0.55f, contentColor)
                    val secondarySize = u3.a_2.B(12)
                    val secondaryLineHeight = u3.a_2.B(18)
                    val secondaryWeight = androidx.compose.ui.text.font.w_2.n
                    val secondaryWidth = l0_2.e(base, 1.0f)
                    composerImpl.a0(-741665713)
                    val onSelectCallback = e as () -> Unit
                    val onSelectChanged = composerImpl.f(onSelectCallback)
                    var selectClick: Any? = composerImpl.O()
                    if (onSelectChanged || selectClick === empty) {
                        selectClick = ClickHandler(onSelectCallback, 27)
                        composerImpl.l0(selectClick)
                    }
                    val selectClickHandler = selectClick as () -> Unit
                    composerImpl.p(false)
                    r3_2.b(secondaryText, secondaryWidth.clickableWithAlpha(onClick = selectClickHandler),
                            secondaryColor, secondarySize, null, secondaryWeight, fontFamily, 0L, null, f0.j_2(3),
                            secondaryLineHeight, 0, false, 0, 0, null, null, composerImpl, 1772928, 6, 129424)
                    // These two closes end the actions column and then the content column.
                    composerImpl.p(true)
                    composerImpl.p(true)

                    // Close icon in the top end corner
                    val closePainter = kotlinx.serialization.json.internal.a_2.z(2131231003,
                            composerImpl, 0)
                    // The close modifier starts from base, passes through b_2.u with 14 and then
                    // l0_2.p with 36f, and is placed through boxScope.a with c_2.c. The click
                    // modifier is appended last.
                    val closeModifier = boxScope.a(l0_2.p(androidx.compose.foundation.layout.b_2.u(base, cardHorizontalPadding), 36f),
                            androidx.compose.ui.c_2.c)
                    composerImpl.a0(1480023755)
                    // f_2 is read only here. Both constructors store their onClose argument in it.
                    val onCloseCallback = f_2 as () -> Unit
                    val onCloseChanged = composerImpl.f(onCloseCallback)
                    var closeClick: Any? = composerImpl.O()
                    if (onCloseChanged || closeClick === empty) {
                        closeClick = ClickHandler(onCloseCallback, 28)
                        composerImpl.l0(closeClick)
                    }
                    val closeClickHandler = closeClick as () -> Unit
                    composerImpl.p(false)
                    // "Close" is passed as the second argument to h_2.c, while the badge icon call
                    // passes null in that position.
                    androidx.compose.foundation.h_2.c(closePainter, "Close",
                            closeModifier.clickableWithAlpha(onClick = closeClickHandler), null, null, 0.0f,
                            null, composerImpl, 48, 120)
                    // This closes the outer container. The eight p(true) calls plus the three true
                    // values given to M_2.u match the eleven containers set up in this method.
                    composerImpl.p(true)
                }
                // Unit is returned on both paths, including the one that only calls U().
                return Unit
            }
        }
    }
}
