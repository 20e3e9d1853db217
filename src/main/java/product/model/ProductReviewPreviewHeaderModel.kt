/*
 * Product-details item with a sale page's average star level and review count.
 */
package product.model

import com.torlanix.product.ProductDetailsModel

data class ProductReviewPreviewHeaderModel(
    val salePageId: Int,
    val averageStarLevel: Double,
    val totalReviewQty: Int,
) : ProductDetailsModel
