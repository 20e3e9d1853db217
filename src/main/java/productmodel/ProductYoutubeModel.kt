package productmodel

import com.torlanix.product.ProductDetailsModel

/**
 * The product's YouTube video.
 */
class ProductYoutubeModel(@JvmField val url: String?) : ProductDetailsModel
