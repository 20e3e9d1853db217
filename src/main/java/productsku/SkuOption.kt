/*
 * Pairs an option name with its propertyNameSet, the key shared with SkuProperty and SkuImage.
 */
package productsku

data class SkuOption(
        val name: String,
        val propertyNameSet: String
)
