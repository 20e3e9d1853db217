package deliverypayment.ui

import android.content.Context
import android.text.TextPaint

import app.res.ColorResources

/**
 * Invoking it removes underline style and sets color
 */
class LinkPaintUpdater(
    private val context: Context
) : (TextPaint) -> Unit {
    /**
     * Applied to clickable spans so links use the regular blue color instead of the default
     * underlined link style.
     */
    override fun invoke(paint: TextPaint) {
        paint.color = context.getColor(ColorResources.cms_color_regularBlue)
        paint.isUnderlineText = false
    }
}
