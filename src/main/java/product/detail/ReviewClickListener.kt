/*
 * Sends a click on a review row back to its ReviewViewHolder. The content type and every other
 * type both call expandContent with the same review, so the type value never changes the outcome.
 */
package product.detail

import android.view.View
import product.model.ProductReviewPreviewModel

class ReviewClickListener(
    private val holder: ReviewViewHolder,
    private val review: ProductReviewPreviewModel?,
    private val type: Int
) : View.OnClickListener {

    companion object {
        private const val CONTENT = 0
    }

    override fun onClick(v: View?) {
        when (type) {
            CONTENT -> holder.expandContent(review)
            else -> holder.expandContent(review)
        }
    }
}
