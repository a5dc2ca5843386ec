/*
 * Handles a tap position against laid-out text. Only mode 2 does anything: it reads a
 * TextLayoutResult from MutableState b, turns the position into a character offset, and checks
 * annotated string c for TERMS and PRIVACY tags at that offset. Each tag that matches opens a web
 * page through WebPageLauncher with URL e or f and a title from context d.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.*

import android.content.Context
import android.os.Bundle

import com.zennoto.aivideo.photoeditor.webview.VAWebViewActivity

import androidx.compose.ui.geometry.Offset as Position
import web.WebPageLauncher
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.b

class r0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (a) {
            2 -> {
                val position = arg as Position
                val layout = (b as androidx.compose.runtime.MutableState<*>).value as TextLayoutResult?
                if (layout != null) {
                    val offset = layout.getOffsetForPosition(position)
                    val text = c as androidx.compose.ui.text.AnnotatedString
                    val terms = kotlin.collections.p_2.n0(text.b("TERMS", offset, offset)) as androidx.compose.ui.text.AnnotatedString.Range<String>?
                    val context = d as Context
                    // The TERMS and PRIVACY checks are independent, so an offset covered by both
                    // tags opens both pages.
                    if (terms != null) {
                        VAWebViewActivity
                        val title = context.getString(2131886716)
                        WebPageLauncher.open(context, title, e as String)
                    }
                    if (kotlin.collections.p_2.n0(text.b("PRIVACY", offset, offset)) as androidx.compose.ui.text.AnnotatedString.Range<String>? != null) {
                        VAWebViewActivity
                        val title = context.getString(2131886613)
                        WebPageLauncher.open(context, title, f as String)
                    }
                }
            }
        }
        return Unit
    }
}
