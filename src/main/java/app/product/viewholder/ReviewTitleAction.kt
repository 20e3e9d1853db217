/*
 * Given a review title text, sends an analytics event with that text, the product id as a string
 * and a sale-page link built from the same id.
 */
package app.product.viewholder

import analytics.AnalyticsTracker
import app.resources.StringIds
import links.SalePageLinks

class ReviewTitleAction(
    private val holder: WelreRiaViewHolder,
    private val productId: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        AnalyticsTracker.getInstance().trackEvent(
            holder.context.getString(StringIds.fa_salepage_review_title),
            null,
            text,
            holder.context.getString(StringIds.fa_sale_page),
            productId.toString(),
            SalePageLinks.forSalePage(productId.toString())
        )
    }
}
