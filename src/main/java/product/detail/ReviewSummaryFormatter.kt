/*
 * Builds the review-count text as one clickable span, then wraps it with the brackets format
 * string. A tap first passes the shown count text to the callback, then opens the all-reviews
 * screen for the sale page.
 */
package product.detail

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.res2.ColorRes
import app.resources.StringIds
import app.text.spans.appendSpans
import app.text.spans.formatSpans
import app.util2.Navigator

fun buildReviewSummary(
    context: Context,
    qty: Int,
    salePageId: String,
    onClick: ((String) -> Unit)
): CharSequence {
    val str =
        context.getString(StringIds.product_salepage_review_summary_qty).format(
            qty.toString()
        )
    val spans = SpannableStringBuilder()
    spans.appendSpans(
        str,

        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The callback gets the formatted count text, not the raw number, and runs before
                // navigation starts.
                onClick.invoke(str)
                Navigator.openProductAllReviews(context, salePageId)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Overrides ClickableSpan's default link look: blue text with no underline.
                ds.color = context.getColor(ColorRes.cms_color_regularBlue)
                ds.isUnderlineText = false
            }
        })

    val word = context.getString(StringIds.brackets)
    return word.formatSpans(spans)
}
