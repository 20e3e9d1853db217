/*
 * Ties an image URL to a propertyNameSet, the key SkuProperty also carries.
 */
package productsku

data class SkuImage(
        val url: String,
        val propertyNameSet: String
)
