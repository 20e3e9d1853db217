/*
 * Draws a filled circle bullet in the leading margin on the line where the span starts. Every line
 * of the span is indented by the bullet's diameter plus the gap. The paint is shared with text
 * drawing, so its style is saved before the bullet is drawn and restored afterwards.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class BulletSpan(private val gapWidth: Int, private val color: Int, private val radius: Int) : LeadingMarginSpan {

    /**
     * Width is diameter plus gap, e.g. radius 4 and gapWidth 8 give 16 pixels.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 2 * radius + gapWidth
    }

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?) {
        @Suppress("NAME_SHADOWING")
        val text = text as Spanned
        // The callback runs for every line the span covers, so this check keeps the bullet to the
        // span's first line only.
        if (text.getSpanStart(this) == start) {
            val style = p.style
            p.style = Paint.Style.FILL
            p.color = color

            val yPosition = when (layout) {
                null -> {
                    (top + bottom) / 2f
                }
                else -> {
                    // The centre sits one diameter above the line's baseline.
                    layout.getLineBaseline(layout.getLineForOffset(start)) - radius * 2f
                }
            }

            // dir is -1 for right-to-left text, so the centre moves inward from x by one radius in
            // either direction.
            val xPosition = (x + dir * radius).toFloat()
            if (c.isHardwareAccelerated) {
                val circle = Path().apply {
                    addCircle(0F, 0F, radius.toFloat(), Path.Direction.CW)
                }
                // The circle path is built around the origin, so the canvas is translated to the
                // centre, and restore undoes that translation.
                c.save()
                c.translate(xPosition, yPosition)
                c.drawPath(circle, p)
                c.restore()
            } else {
                c.drawCircle(xPosition, yPosition, radius.toFloat(), p)
            }

            p.style = style
        }
    }
}
