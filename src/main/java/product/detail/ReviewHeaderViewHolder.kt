/*
 * Binds the review header row. It shows the average star level as text, plus a tappable
 * review-count summary built by buildReviewSummary. The summary carries a ReviewTrackingCallback
 * made from this holder and the model.
 */
package product.detail

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.download.formatDouble
import app.download.lazyFindViewInView
import app.resources.ViewIds
import product.model.ProductReviewPreviewHeaderModel
import ui.adapter.ViewHolderBase

class ReviewHeaderViewHolder(itemView: View) : ViewHolderBase<ProductReviewPreviewHeaderModel>(itemView) {

    private val starLevelView by itemView.lazyFindViewInView<TextView>(ViewIds.product_review_header_star_level)
    private val reviewQtyView by itemView.lazyFindViewInView<TextView>(ViewIds.product_review_header_reviews_qty)

    val context: Context = itemView.context

    override fun bind2(obj: ProductReviewPreviewHeaderModel?, flags: Int) {
        val reviewModel: ProductReviewPreviewHeaderModel? = obj

        // A missing model or average falls back to the fixed text "0.0".
        starLevelView.text = reviewModel?.averageStarLevel?.formatDouble(1) ?: "0.0"

        // LinkMovementMethod is what lets the ClickableSpan inside the summary receive taps;
        // without it the summary text would not respond.
        reviewQtyView.movementMethod = LinkMovementMethod.getInstance()

        // A null model gives a count of 0 and an empty sale page id for the all-reviews link.
        reviewQtyView.text = buildReviewSummary(
            context,
            reviewModel?.totalReviewQty ?: 0,
            reviewModel?.salePageId?.toString() ?: "",
            ReviewTrackingCallback(
                this,
                reviewModel
            )
        )
    }
}
