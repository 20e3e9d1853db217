package product.media

/**
 * A video among a product's pictures: its address, and the one to use when that is missing.
 */
data class ProductMediaData(
    val videoUrl: String?,
    val fallbackVideoUrl: String?,
)
