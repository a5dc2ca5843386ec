/*
 * Keeps a TextPaint in step with Compose-side text styling. Each setter caches what it last
 * applied and returns early on a repeat, so the Paint is only touched on real changes. Brush and
 * color share state: setComposeColor clears the cached brush, size and shader, and binding a
 * shader nulls composeColor, so whichever runs last wins.
 */
package app.compose.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.b_2
import androidx.compose.ui.graphics.S_2
import androidx.compose.ui.graphics.T_2
import androidx.compose.ui.graphics.W_2
import androidx.compose.ui.graphics.drawscope.f
import androidx.compose.ui.graphics.drawscope.h_2
import androidx.compose.ui.graphics.drawscope.i_2
import androidx.compose.ui.graphics.q_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.z_2
import decoration.DecorationFlags
import geometry.PackedSize
import helpers.NavigationHelper
import kotlin.NoWhenBranchMatchedException
import paint.PaintWrapper

class ComposeTextPaint(flags: Int): TextPaint(flags) {
    var composeDrawStyle: f? = null
    var composeBrush: q_2? = null
    var composeColor: u_2? = null
    var composeBrushSize: PackedSize? = null
    var composeShader: State<Shader?>? = null
    var composeShadow: T_2? = null
    var composeTextDecoration: DecorationFlags? = null
    /**
     * The getter builds a PaintWrapper around this paint on first read and caches it, so the !!
     * reads below never see null; assigning null makes the next read build a fresh wrapper.
     */
    var paintDelegate: PaintWrapper? = null
    get() = field ?: PaintWrapper(this).also { field = it }

    var colorInt: Int = 0
    set(value) {
        if (value == field) return
        // The field starts at 0, so assigning 0 first is a no-op; the wrapper is updated before
        // the field is stored.
        paintDelegate!!.applyColorInt(value)

        field = value
    }

    fun applyTextBrush(brush: q_2?, size: Long, alpha: Float) {
        when
        {
            // A null brush drops every cached brush value and the paint's shader, but leaves the
            // current color as it was.
            brush == null -> {
                composeBrush = null
                composeBrushSize = null
                composeShader = null
                shader = null
            }
            // Folds alpha into the brush's a value and applies the result as a plain color, which
            // also clears any shader state.
            brush is W_2 -> setComposeColor(NavigationHelper.withAlpha(alpha, (brush as W_2).a))
            // The shader is rebuilt only when the brush differs from the cached one, or the cached
            // size is missing or differs from size. The same brush at the same size reuses
            // composeShader, and no rebuild happens when size equals the compared constant.
            brush is S_2 -> {
                // setup shader and pass to paint
                val shaderDirty = composeBrush != brush ||
                        composeBrushSize?.let { PackedSize.isSame(it.packedValue, size) } != true
                // size has changed and is specified, or shader hasn't been setup yet
                if (shaderDirty && size != 9205357640488583168L) {
                    // reallocate shader and update
                    composeBrush = brush as S_2
                    composeBrushSize = PackedSize(size)
                    composeShader = b_2.p (BrushShaderFactory(brush,size))
                }
                // Bind shader to paint, then apply alpha
                paintDelegate!!.applyShader(composeShader?.value)
                // Nulling composeColor makes the next setComposeColor apply its value even if it
                // matches the last color, so a color can replace this shader.
                composeColor = null
                PaintAlphaHelper.setAlpha(this, alpha)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setTextShadow(shadow: T_2?) {
        // A null shadow leaves the current shadow layer in place.
        if (shadow == null || composeShadow == shadow) return
        composeShadow = shadow
        if (shadow == T_2.d) {
            clearShadowLayer()
        } else {
            // shadow.b packs two float bit patterns, high 32 bits as dx and low 32 bits as dy;
            // e.g. 0x3F800000_40000000 gives dx 1.0 and dy 2.0.
            setShadowLayer(
                if (shadow.c == 0f) Float.MIN_VALUE else shadow.c, // a blur radius of 0 is passed as the smallest positive float
                Float.fromBits((shadow.b shr 32).toInt()),
                Float.fromBits((shadow.b and 0xFFFFFFFF).toInt()),
                z_2.E(shadow.a)
            )
        }
    }

    fun setTextDecoration(textDecoration: DecorationFlags?) {
        if (textDecoration == null || composeTextDecoration == textDecoration) return

        composeTextDecoration = textDecoration

        // bit 1 marks underline, bit 2 strike-through
        isUnderlineText = (textDecoration.mask or 1) == textDecoration.mask
        isStrikeThruText = (textDecoration.mask or 2) == textDecoration.mask
    }

    fun setDrawStyle(drawStyle: f?) {
        // set drawing fill & stroke params
        if (drawStyle == null || composeDrawStyle == drawStyle) return

        composeDrawStyle = drawStyle

        // Any style other than h_2.a or an i_2 throws; the i_2 fields a to e feed width, miter,
        // cap, join and path effect.
        when (drawStyle) {
            h_2.a -> style = Paint.Style.FILL
            is i_2 -> {
                paintDelegate!!.applyStyle(1)
                paintDelegate!!.applyStrokeWidth(drawStyle.a)
                (paintDelegate!!.paint as Paint).strokeMiter = drawStyle.b
                paintDelegate!!.applyStrokeJoin(drawStyle.d)
                paintDelegate!!.applyStrokeCap(drawStyle.c)
                paintDelegate!!.applyPathEffect(drawStyle.e)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setComposeColor(value: Long) {
        // Runs when no color is cached or u_2.d returns false; a value of 16L changes nothing, not
        // even the cache.
        if (composeColor == null || !u_2.d(composeColor!!.a, value)) {
            // 16L stands for an unset color
            if (value != 16L) {
                composeColor = u_2(value)
                color = z_2.E(value)
                // unset shader and brush, as this overrides a defined color
                composeShader = null
                composeBrush = null
                composeBrushSize = null
                shader = null
            }
        }
    }
}
