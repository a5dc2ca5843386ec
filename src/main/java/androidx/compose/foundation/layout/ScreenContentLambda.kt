/*
 * Packs ten two-argument behaviours into one class: the private constructor stores a selector and
 * three untyped captures, and invoke casts those captures back to the types its branch needs.
 * Selectors 0–6, 8 and any other value treat the arguments as a Composer and an Int, then forward
 * the captures, with a fixed Int from b_2.I, to one composable. Selector 7 instead treats the
 * arguments as a Uri and a String and writes three MutableState values. The public constructors
 * fix both the selector and the order in which captures are stored, so that order must match the
 * casts in the matching branch.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.*

import android.net.Uri
import com.zennoto.aivideo.photoeditor.history.HistoryTip
import com.zennoto.aivideo.photoeditor.home.widget.BannerTextOverlay
import com.zennoto.aivideo.photoeditor.notification.NotificationListScreen
import com.zennoto.aivideo.photoeditor.notification.NotificationViewState
import com.zennoto.aivideo.photoeditor.templatedetail.TemplateDetailViewmodel
import com.zennoto.aivideo.photoeditor.templatedetail.TemplatePager
import com.zennoto.aivideo.photoeditor.vip.screen.GemStoreScreen
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel

/** Two-argument lambda whose behaviour is picked by [selector]; most variants forward the captures to a composable. */
class ScreenContentLambda private constructor(
    val selector: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
) : a5.n_2 {

    /**
     * Sets up the selector-7 branch: content is set to false, shouldPlaySound receives the Uri and
     * totalGems receives the String, whatever their names suggest.
     */
    constructor(
        content: androidx.compose.runtime.MutableState,
        shouldPlaySound: androidx.compose.runtime.MutableState,
        totalGems: androidx.compose.runtime.MutableState,
    ) : this(
        7,
        content,
        shouldPlaySound,
        totalGems,
    )

    /**
     * Takes the selector from handledAs, so this constructor can reach any branch; the ignored
     * value is not stored.
     */
    constructor(
        modifier: Any?,
        visible: Any?,
        content: Any?,
        ignored: Int,
        handledAs: Int,
    ) : this(
        handledAs,
        modifier,
        visible,
        content,
    )

    /**
     * Selector 2 stores navController first, which branch 2 casts to Modifier, and stores the
     * String named modifier second, which becomes the first argument to HistoryTip.
     */
    constructor(
        modifier: String,
        basePath: a5.a_2,
        navController: androidx.compose.ui.Modifier,
        ignored: Int,
    ) : this(2, navController, modifier, basePath)

    constructor(
        category: List<*>,
        limit: a5.n_2,
        page: androidx.compose.ui.m_2,
        ignored: Int,
    ) : this(5, category, limit, page)

    /**
     * Takes the same parameters as the selector-5 constructor, but stores page first to match the
     * selector-4 branch, which passes it last to OptionRow.
     */
    constructor(
        category: List<*>,
        limit: a5.n_2,
        page: androidx.compose.ui.Modifier,
        ignored: Int,
    ) : this(4, page, category, limit)

    /**
     * Every branch ends at return Unit; a capture or argument of the wrong type makes its cast
     * throw ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        // The Int cast only checks the argument's type; the value itself is not forwarded.
        p2 as Int
        b_2.a(
            firstCapture as androidx.compose.ui.Modifier,
            secondCapture as androidx.compose.ui.Alignment,
            thirdCapture as androidx.compose.runtime.internal.c_2,
            composer,
            androidx.compose.runtime.b_2.I(3079),
        )
        
            }
            1 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        androidx.compose.foundation.text.y_2.g(
            firstCapture as androidx.compose.ui.Modifier,
            secondCapture as androidx.compose.foundation.text.selection.V_2,
            thirdCapture as androidx.compose.runtime.internal.c_2,
            composer,
            androidx.compose.runtime.b_2.I(385),
        )
        
            }
            2 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        HistoryTip(
            secondCapture as String,
            thirdCapture as a5.a_2,
            firstCapture as androidx.compose.ui.Modifier,
            composer,
            androidx.compose.runtime.b_2.I(1),
        )
        
            }
            3 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        BannerTextOverlay(
            firstCapture as androidx.compose.ui.Modifier,
            secondCapture as String,
            thirdCapture as String,
            composer,
            androidx.compose.runtime.b_2.I(1),
        )
        
            }
            4 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        com.zennoto.aivideo.photoeditor.image2image.OptionRow(
            secondCapture as List<*>,
            thirdCapture as a5.n_2,
            firstCapture as androidx.compose.ui.Modifier,
            composer,
            androidx.compose.runtime.b_2.I(28033),
        )
        
            }
            5 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        com.zennoto.aivideo.photoeditor.image2video.SelectionList(
            firstCapture as List<*>,
            secondCapture as a5.n_2,
            thirdCapture as androidx.compose.ui.m_2,
            composer,
            androidx.compose.runtime.b_2.I(27649),
        )
        
            }
            6 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        NotificationListScreen(
            firstCapture as NotificationViewState,
            secondCapture as a5.a_2,
            thirdCapture as a5.k_2,
            composer,
            androidx.compose.runtime.b_2.I(1),
        )
        
            }
            // Here p1 and p2 are data, not a Composer and flags; with the constructor above, this
            // sets the first state to false and stores the Uri and the String in the other two.
            7 -> {
        val uri = p1 as Uri
        val avatar = p2 as String
        (firstCapture as androidx.compose.runtime.MutableState).value = false
        (secondCapture as androidx.compose.runtime.MutableState).value = uri
        (thirdCapture as androidx.compose.runtime.MutableState).value = avatar
        // The resulting string is discarded, and the branch still returns Unit.
        uri.toString()
        
            }
            8 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        TemplatePager(
            firstCapture as androidx.compose.foundation.pager.PagerState,
            secondCapture as a5.k_2,
            thirdCapture as TemplateDetailViewmodel,
            composer,
            androidx.compose.runtime.b_2.I(49),
        )
        
            }
            else -> {
        // Reached for selector 9 and for any other value not matched above, including values
        // supplied through the handledAs constructor.
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        GemStoreScreen(
            firstCapture as a5.a_2,
            secondCapture as a5.a_2,
            thirdCapture as PaywallViewModel,
            composer,
            androidx.compose.runtime.b_2.I(1),
        )
        
            }
        }
        return Unit
    }
}
