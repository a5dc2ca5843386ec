/*
 * Blurs a bitmap for Coil image loading with the stack blur algorithm: a triangle-weighted running
 * average applied first along each row and then along each column. The input is first drawn
 * unchanged into a new bitmap. When the whole-number radius is below 1 that copy is returned;
 * otherwise a mutable copy of it is blurred in place. The row pass writes red, green and blue into
 * separate arrays, and the column pass reads them and writes the result back over the pixels,
 * keeping each pixel's alpha.
 */
package com.zennoto.aivideo.photoeditor.util

import coil.size.Size
import coil.transform.Transformation
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class StackBlurTransformation(
    context: Context,
    private val radius: Float
) : Transformation {

    /**
     * The radius in the key keeps results for different strengths apart. Only its whole-number
     * part drives the blur, so radii 2.7 and 2 give the same pixels under different keys.
     */
    override val cacheKey: String = StackBlurTransformation::class.java.name + "-" + radius + "-" + 1f

    init {
        // Rejects radii outside 0 to 25 when the object is built, before any image is transformed.
        require(0f <= radius && radius <= 25f) { "radius must be in [0, 25]." }
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val w = (input.width / 1f).toInt().coerceAtLeast(1)
        val h = (input.height / 1f).toInt().coerceAtLeast(1)

        val output = Bitmap.createBitmap(w, h, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.scale(1 / 1f, 1 / 1f)
        canvas.drawBitmap(input, 0f, 0f, paint)


        val temp = radius.toInt()
        if (temp < 1) return output

        val bitmap = output.copy(output.config ?: Bitmap.Config.ARGB_8888, true)

        val w2 = bitmap.width
        val h2 = bitmap.height
        val wm = w2 - 1
        val hm = h2 - 1
        val wh = w2 * h2
        // div is the window width: temp pixels on each side plus the centre.
        val div = temp + temp + 1

        val pix = IntArray(wh)
        bitmap.getPixels(pix, 0, w2, 0, 0, w2, h2)

        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        val vmin = IntArray(max(w2, h2))

        // dvDiv equals temp + 1, and the triangle weights temp+1-|k| sum to its square; for temp 2
        // the weights 1,2,3,2,1 sum to 9. dv[i] = i / 9 then turns a weighted channel sum into an
        // average, and the 256 * 9 entries cover the largest possible sum, 255 * 9.
        val dvDiv = (temp + temp + 2) shr 1
        val dvSize = dvDiv * dvDiv * 256
        val dv = IntArray(dvSize)
        for (i in 0 until dvSize) {
            dv[i] = i / (dvDiv * dvDiv)
        }

        // The stack is a ring holding the div channel triples currently in the window; sp marks
        // the centre slot.
        val stack = Array(div) { IntArray(3) }

        var yw = 0
        var yi = 0
        val rp1 = temp + 1

        var sp: Int
        for (y in 0 until h2) {
            var routsum = 0
            var goutsum = 0
            var boutsum = 0
            var rsum = 0
            var gsum = 0
            var bsum = 0
            var rinsum = 0
            var ginsum = 0
            var binsum = 0

            // Preloads the window for this row, clamping positions left of 0 or right of wm to the
            // edge pixel. Entries at k <= 0 go into the out sums and those at k > 0 into the in
            // sums.
            for (k in -temp..temp) {
                val idx = min(wm, max(k, 0)) + yi
                val p = pix[idx]
                sp = k + temp
                stack[sp][0] = (p shr 16) and 0xFF
                stack[sp][1] = (p shr 8) and 0xFF
                stack[sp][2] = p and 0xFF

                val rbs = rp1 - abs(k)
                rsum += stack[sp][0] * rbs
                gsum += stack[sp][1] * rbs
                bsum += stack[sp][2] * rbs

                if (k > 0) {
                    rinsum += stack[sp][0]
                    ginsum += stack[sp][1]
                    binsum += stack[sp][2]
                } else {
                    routsum += stack[sp][0]
                    goutsum += stack[sp][1]
                    boutsum += stack[sp][2]
                }
            }

            sp = temp

            for (x in 0 until w2) {
                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]

                // Slides the window one pixel in five steps. It subtracts the outgoing half from
                // the total, drops the oldest slot from that half, and reuses the slot for the
                // incoming pixel. It then adds the incoming half to the total and moves the new
                // centre from the in sums to the out sums.
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum

                val stackStart = (sp - temp + div) % div
                val sir = stack[stackStart]

                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]

                // vmin caches the clamped incoming column on the first row so that later rows
                // reuse it.
                if (y == 0) {
                    vmin[x] = min(x + temp + 1, wm)
                }
                val p = pix[yw + vmin[x]]
                sir[0] = (p shr 16) and 0xFF
                sir[1] = (p shr 8) and 0xFF
                sir[2] = p and 0xFF

                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]

                rsum += rinsum
                gsum += ginsum
                bsum += binsum

                sp = (sp + 1) % div
                val sir2 = stack[sp % div]

                routsum += sir2[0]
                goutsum += sir2[1]
                boutsum += sir2[2]

                rinsum -= sir2[0]
                ginsum -= sir2[1]
                binsum -= sir2[2]

                yi++
            }
            yw += w2
        }

        for (x in 0 until w2) {
            val rp1 = temp + 1
            var routsum = 0
            var goutsum = 0
            var boutsum = 0
            var rsum = 0
            var gsum = 0
            var bsum = 0
            var rinsum = 0
            var ginsum = 0
            var binsum = 0
            // yp starts temp rows above the top, and max(0, yp) clamps those positions to row 0.
            var yp = -temp * w2

            for (k in -temp..temp) {
                val yi2 = max(0, yp) + x
                sp = k + temp

                val sir = stack[sp]
                sir[0] = r[yi2]
                sir[1] = g[yi2]
                sir[2] = b[yi2]

                val rbs = rp1 - abs(k)
                rsum += r[yi2] * rbs
                gsum += g[yi2] * rbs
                bsum += b[yi2] * rbs

                if (k > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }

                // Stops advancing at the last row, so an image shorter than the window repeats its
                // bottom row.
                if (k < hm) yp += w2
            }

            var yi3 = x
            sp = temp

            for (y in 0 until h2) {
                // Keeps the original alpha byte and rebuilds red, green and blue from the averaged
                // column sums.
                pix[yi3] = (-0x1000000 and pix[yi3]) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]

                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum

                val stackStart = (sp - temp + div) % div
                val sir = stack[stackStart]

                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]

                if (x == 0) {
                    // Stores the incoming row as an index offset (row times width), clamped to the
                    // last row.
                    vmin[y] = min(y + rp1, hm) * w2
                }
                val p = x + vmin[y]

                sir[0] = r[p]
                sir[1] = g[p]
                sir[2] = b[p]

                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]

                rsum += rinsum
                gsum += ginsum
                bsum += binsum

                sp = (sp + 1) % div
                val sir2 = stack[sp]

                routsum += sir2[0]
                goutsum += sir2[1]
                boutsum += sir2[2]

                rinsum -= sir2[0]
                ginsum -= sir2[1]
                binsum -= sir2[2]

                yi3 += w2
            }
        }

        // Only the mutable copy is written, leaving the input and the unblurred output bitmap
        // untouched.
        bitmap.setPixels(pix, 0, w2, 0, 0, w2, h2)
        return bitmap
    }
}
