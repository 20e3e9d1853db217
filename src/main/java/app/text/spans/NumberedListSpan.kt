/*
 * Numbers a list item by drawing a label such as "3. " in the leading margin of the span's first
 * line. The margin is the label's width, measured with a new default-typeface Paint at the given
 * textSize. The label is drawn with the line's own paint, and that paint's style is put back
 * afterwards.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * @param textSize text size used to measure the numbering label
 */
class NumberedListSpan(private val textSize: Float, numbering: Int) : LeadingMarginSpan {

    /**
     * The trailing space is included in the measured width, so it also separates the label from
     * the item text.
     */
    private val label: String = "$numbering. "

    override fun getLeadingMargin(first: Boolean): Int {
        return Paint().apply {
            typeface = Typeface.DEFAULT
            textSize = this@NumberedListSpan.textSize
        }.measureText(label).toInt()
    }

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?) {
        @Suppress("NAME_SHADOWING")
        val text = text as Spanned
        // Only the line where the span starts gets the label, and later lines keep just the
        // indent.
        if (text.getSpanStart(this) == start) {
            val style = p.style
            p.style = Paint.Style.FILL

            val yPosition = when (layout) {
                // Without a layout, the label's baseline falls back to the line's vertical middle.
                null -> (top + bottom) / 2f
                else -> layout.getLineBaseline(layout.getLineForOffset(start)).toFloat()
            }

            c.drawText(
                label,
                x.toFloat(),
                yPosition,
                p
            )

            p.style = style
        }
    }
}
