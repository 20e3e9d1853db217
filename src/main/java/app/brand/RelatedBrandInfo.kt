/*
 * Holds a brand id paired with the name shown for it.
 */
package app.brand

data class RelatedBrandInfo(
    val brandId: String,
    val displayName: String
)
