/*
 * Product-details item with no data; each instance equals only itself.
 */
package product.model

import com.torlanix.product.ProductDetailsModel

class ProductSpacerModel : ProductDetailsModel
