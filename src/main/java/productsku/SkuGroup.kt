/*
 * Pairs a group title with the SkuOption entries that belong to it.
 */
package productsku

data class SkuGroup(
    val title: String,
    val options: List<SkuOption>
)
