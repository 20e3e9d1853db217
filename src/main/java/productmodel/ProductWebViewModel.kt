package productmodel

import com.torlanix.product.ProductDetailsModel

/**
 * The product's own description page, as HTML.
 */
class ProductWebViewModel(@JvmField val html: String) : ProductDetailsModel
