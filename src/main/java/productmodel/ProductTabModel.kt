package productmodel

import com.torlanix.product.ProductDetailsModel

/**
 * The place in the list where the section tabs sit until they stick to the top.
 */
class ProductTabModel : ProductDetailsModel
