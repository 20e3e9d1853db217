package torlenia

/**
 * This class is data for chip.
 *
 */
data class SubCategoryWrapper(
    val categoryId: Int,
    val categoryName: String,
    val isSelected: Boolean,
    val displayName: String
) {
    /** The category id, as the chip and list click listeners read it. */
    val category: Int
        get() = categoryId
}
