/*
 * Product-details item for one review; its mutable isExpanded flag takes part in equals and
 * hashCode.
 */
package product.model

import com.torlanix.product.ProductDetailsModel
import com.torlanix.product.data.SalePageReview

data class ProductReviewPreviewModel(
    val review: SalePageReview,
    val isLast: Boolean,
    var isExpanded: Boolean,
) : ProductDetailsModel
