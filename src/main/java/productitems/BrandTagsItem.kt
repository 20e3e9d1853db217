/*
 * Product list item carrying a sale page id and its related brand tags.
 */
package productitems

import app.brand.RelatedBrandInfo
import com.torlanix.product.ProductItem

class BrandTagsItem(
    val salePageId: String,
    val brandTags: List<RelatedBrandInfo>,
) : ProductItem
