/*
 * Draws a span in a different typeface with doubled letter spacing. When the new font is shorter
 * than a given height, it shifts the baseline by the gap.
 */
package com.torlanix.product.deliverypayment

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class AlignedTypefaceSpan(family: String?, private val newType: Typeface, private val previousHeight: Int) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        // Font height is descent minus ascent, where ascent is negative. For example,
        // previousHeight 40 with ascent -28 and descent 7 gives a height of 35 and a shift of 5,
        // truncated to Int.
        if (previousHeight > ds.fontMetrics.descent - ds.fontMetrics.ascent) {
            ds.baselineShift = (previousHeight - (ds.fontMetrics.descent - ds.fontMetrics.ascent)).toInt()
        }
        ds.letterSpacing = ds.letterSpacing * 2
        ds.typeface = newType
    }

    /**
     * Measuring applies the same spacing and typeface as drawing so the widths agree. The baseline
     * shift is applied only when drawing.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.letterSpacing = paint.letterSpacing * 2
        paint.typeface = newType
    }

}
