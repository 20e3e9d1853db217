package com.torlanix.category.navbar

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.style.ReplacementSpan

/**
 * Draws the separator between breadcrumbs, text, in the icon typeface at textSize pixels,
 * centred on the line of the surrounding text.
 */
class NavSignSpan(
    private val text: String,
    private val textSize: Int,
    private val typeface: Typeface?,
) : ReplacementSpan() {

    private fun signPaint(paint: Paint) = Paint(paint).also {
        it.textSize = textSize.toFloat()
        if (typeface != null) {
            it.typeface = typeface
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        signPaint(paint).measureText(this.text).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val signPaint = signPaint(paint)
        val metrics = signPaint.fontMetrics
        // Centre the sign on the line: the middle of its glyphs at the middle of top and bottom.
        val baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f
        canvas.drawText(this.text, x, baseline, signPaint)
    }
}
