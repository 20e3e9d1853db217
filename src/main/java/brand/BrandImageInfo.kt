/*
 * Holds a brand's id, display name, and image and logo URLs.
 */
package brand

data class BrandImageInfo(
    val brandId: String,
    val brandDisplayName: String,
    val imageUrl: String,
    val logoUrl: String,
)
