package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class TagSpan(
    private val tagStyle: Paint.Style = Paint.Style.FILL,
    textColor: Int,
    private val tagColor: Int,
    textSize: Float,
    private val cornerRadius: Float = 0f,
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0,
    private val marginLeft: Int = 0,
    private val marginRight: Int = 0,
    private val offsetTop: Int = 0,
    private val offsetBottom: Int = 0
) : ReplacementSpan() {
    /**
     * Centre alignment lets draw pass the rectangle's horizontal middle as the text x.
     */
    private val tagPaint: Paint = Paint().apply {
        this.textSize = textSize
        this.color = textColor
        this.isAntiAlias = true
        this.textAlign = Paint.Align.CENTER
    }

    /**
     * Set by getSize and read by draw, so draw relies on getSize having run first for this span.
     */
    private var measuredWidth = 0

    /**
     * Creates a tag span without corner radius or vertical offsets
     *
     * @param tagStyle style of the tag
     * @param textColor the text color inside the tag
     * @param tagColor the color of the tag
     * @param textSize size of the text inside the tag
     * @param horizontalPadding padding on the right of the text inside the tag
     * @param horizontalMargin margin on both sides of the tag
     */
    constructor(tagStyle: Paint.Style, textColor: Int, tagColor: Int, textSize: Float, horizontalPadding: Int, horizontalMargin: Int) : this(
        tagStyle, textColor, tagColor, textSize, paddingRight = horizontalPadding, marginLeft = horizontalMargin, marginRight = horizontalMargin
    )

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val tagMetrics = tagPaint.fontMetricsInt
        // The line's font metrics are replaced with the tag paint's, so line height follows the
        // tag text size.
        fm?.apply {
            top = tagMetrics.top
            bottom = tagMetrics.bottom
            ascent = tagMetrics.ascent
            descent = tagMetrics.descent
            leading = tagMetrics.leading
        }
        tagPaint.let {
            // Width covers text plus both paddings and both margins.
            measuredWidth = it.measureText(text, start, end).toInt() + paddingLeft + paddingRight + marginLeft + marginRight
        }
        return measuredWidth
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, baseline: Int, bottom: Int, paint: Paint) {
        val textMetrics = paint.fontMetricsInt
        val strokeWidth = paint.strokeWidth

        // The rectangle spans the surrounding text's ascent to descent, trimmed by the vertical
        // offsets.
        val tagTop = baseline + textMetrics.ascent + offsetTop
        // Subtracts the right margin, so both paddings stay inside the rectangle and the margins
        // stay outside it.
        val tagRight = x + measuredWidth + strokeWidth + 0.5f - marginRight
        val tagBottom = baseline + textMetrics.descent - offsetBottom

        val offset = 0.5f
        val tagRect = RectF(x + marginLeft + strokeWidth - offset, tagTop.toFloat(), tagRight, tagBottom.toFloat())

        canvas.apply {
            paint.apply {
                // Mutates the caller's paint without restoring colour or style.
                this.color = tagColor
                isAntiAlias = true
                style = tagStyle
                drawRoundRect(
                    tagRect,
                    cornerRadius,
                    cornerRadius,
                    this
                )
            }
        }

        tagPaint.apply {
            val tagMetrics = fontMetricsInt
            // Centres the tag text vertically: rectangle middle plus half the text height minus
            // descent gives the baseline.
            val newBaseLine = (tagRect.bottom - (tagRect.bottom - tagRect.top) / 2) + (tagMetrics.descent - tagMetrics.ascent) / 2f - tagMetrics.descent
            canvas.drawText(
                text.subSequence(start, end).toString(),
                tagRect.left + (tagRect.right - tagRect.left) / 2,
                newBaseLine,
                this
            )
        }
    }
}
