/*
 * Clickable span for brand names: a click runs the given action, and drawing takes color and size
 * from the holder's resources, in bold.
 */
package app.product.viewholder

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.res2.ColorRes
import app.res2.DimenIds

class LinkSpan(
    private val onClickAction: () -> Unit,
    private val holder: BrandTagViewHolder
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        with(ds) {
            color = holder.itemView.context.getColor(ColorRes.cms_color_regularBlue)
            // Underlining is turned off so the link shows only through its color and bold face.
            isUnderlineText = false
            textSize = holder.itemView.resources.getDimension(DimenIds.mmiddle_space)
            typeface = Typeface.DEFAULT_BOLD
            fontMetrics
        }
    }
}
