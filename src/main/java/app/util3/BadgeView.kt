package app.util3

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import app.theme.DisplayUtils
import app.theme.ThemeManager

/**
 * A badge drawn over the top-right corner of a target view: a number, a short text or a dot.
 * [bindTarget] lays it over the target (inside it when the target is a layout, else beside it in
 * the target's parent).
 */
class BadgeView(context: Context) : View(context), Badge {

    /** The text size in pixels. */
    @JvmField
    var textSize: Int = DisplayUtils.dpToPx(DEFAULT_TEXT_SIZE_DP, resources.displayMetrics)

    /** True hides the badge whatever it holds. */
    @JvmField
    var hidden: Boolean = false

    var badgeTextSize: Int
        get() = textSize
        set(value) {
            textSize = value
        }

    /** The text shown; null shows nothing, unless [badgeStyle] is [STYLE_DOT]. */
    var badgeText: String? = null

    /** [STYLE_TEXT] for a text or number, [STYLE_DOT] for a dot. */
    var badgeStyle: Int = STYLE_TEXT

    /** Draws a soft shadow under the badge. */
    var showShadow: Boolean = true

    /** The view the badge sits on. */
    var targetView: View? = null
        private set

    private var paddingPx = 0f
    private var marginPx = 0f
    private var textWidth = 0f

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()

    /** Lays the badge over [target]. */
    fun bindTarget(target: View) {
        (parent as? ViewGroup)?.removeView(this)
        targetView = target
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (target is ViewGroup) {
            target.addView(this, layoutParams)
        } else {
            (target.parent as? ViewGroup)?.addView(this, layoutParams)
        }
    }

    fun attachTo(target: View) = bindTarget(target)

    /** Space around the text, in dp when [isDp], else in pixels. */
    fun setBadgePadding(padding: Float, isDp: Boolean) {
        paddingPx = if (isDp) DisplayUtils.dpToPx(padding, resources.displayMetrics).toFloat() else padding
        invalidate()
    }

    /** Distance from the corner of the target, in dp when [isDp], else in pixels. */
    fun setBadgeMargin(margin: Float, isDp: Boolean) {
        marginPx = if (isDp) DisplayUtils.dpToPx(margin, resources.displayMetrics).toFloat() else margin
        invalidate()
    }

    /** Takes the text size and colours for the next drawing. */
    fun applyStyle() {
        textPaint.textSize = textSize.toFloat()
        backgroundPaint.color = ThemeManager.getInstance().getBadgeColor(DEFAULT_BADGE_COLOR)
        measureText()
    }

    /** Measures [badgeText] at [textSize]. */
    fun measureText() {
        textPaint.textSize = textSize.toFloat()
        textWidth = badgeText?.let { textPaint.measureText(it) } ?: 0f
    }

    /** Redraws the badge after its text or style changed. */
    fun refreshBadge() {
        applyStyle()
        invalidate()
    }

    override fun setCount(count: Int) {
        when {
            count < 0 -> {
                badgeStyle = STYLE_DOT
                badgeText = null
            }
            count == 0 -> {
                badgeStyle = STYLE_TEXT
                badgeText = null
            }
            else -> {
                badgeStyle = STYLE_TEXT
                badgeText = if (count > MAX_COUNT) "$MAX_COUNT+" else count.toString()
            }
        }
        refreshBadge()
    }

    override fun showText(text: String?) {
        badgeStyle = STYLE_TEXT
        badgeText = text
        refreshBadge()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hidden) return
        if (showShadow) {
            backgroundPaint.setShadowLayer(SHADOW_RADIUS, 0f, SHADOW_RADIUS / 2, SHADOW_COLOR)
        } else {
            backgroundPaint.clearShadowLayer()
        }
        val right = width - marginPx
        val top = marginPx
        if (badgeStyle == STYLE_DOT) {
            val radius = DisplayUtils.dpToPx(DOT_RADIUS_DP, resources.displayMetrics) + paddingPx / 2
            canvas.drawCircle(right - radius, top + radius, radius, backgroundPaint)
            return
        }
        val text = badgeText ?: return
        val textHeight = textPaint.descent() - textPaint.ascent()
        val height = textHeight + paddingPx
        val badgeWidth = maxOf(height, textWidth + paddingPx + textHeight / 2)
        rect.set(right - badgeWidth, top, right, top + height)
        canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint)
        val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, rect.centerX(), baseline, textPaint)
    }

    companion object {
        const val STYLE_DOT = 0
        const val STYLE_TEXT = 1
        private const val MAX_COUNT = 99
        private const val DEFAULT_TEXT_SIZE_DP = 11f
        private const val DOT_RADIUS_DP = 4f
        private const val SHADOW_RADIUS = 2f
        private const val SHADOW_COLOR = 0x33000000
        private val DEFAULT_BADGE_COLOR = Color.parseColor("#FF5353")
    }
}
