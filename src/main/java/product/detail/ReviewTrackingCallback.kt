/*
 * A function object that logs a review-content select event when called with the review text. It
 * sends the sale page id as a string, or an empty string when the model or its id is null.
 */
package product.detail

import analytics.AnalyticsTracker
import environment.AppEnvironment
import app.resources.StringIds
import product.model.ProductReviewPreviewHeaderModel

internal class ReviewTrackingCallback(
    private val owner: ReviewHeaderViewHolder,
    private val review: ProductReviewPreviewHeaderModel?
) : (String) -> Unit {

    override fun invoke(text: String) {
        AnalyticsTracker.getInstance().logSelectContent(
            owner.context.getString(StringIds.fa_salepage_review_content),
            null,
            text,
            owner.context.getString(StringIds.fa_sale_page),
            review?.salePageId?.toString() ?: "",
            AppEnvironment.salePageTrackingValue(review?.salePageId?.toString() ?: "")
        )
    }
}
