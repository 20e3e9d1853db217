/*
 * Describes one promotion image; alt text and link are nullable but default to empty.
 */
package brand

data class BrandPromotionData(
    val imageUrl: String = "",
    val imageAlt: String? = "",
    val link: String? = ""
)
