package productmodel

import com.torlanix.product.ProductDetailsModel

/**
 * The title over a section of the second screen, such as the recommended products.
 */
class ProductSectionTitleModel(@JvmField val title: String?) : ProductDetailsModel
