/*
 * Product-details item pairing a sale page id with its list of related categories.
 */
package product.model

import com.torlanix.data.bffmodel.salepage.RelatedCategory
import com.torlanix.product.ProductDetailsModel

data class RelatedCategoryModel(
    val salePageId: Int,
    val relatedCategories: List<RelatedCategory>,
) : ProductDetailsModel
