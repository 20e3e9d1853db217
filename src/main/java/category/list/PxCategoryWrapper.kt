package category.list

import torlenia.SubCategoryWrapper

/**
 * isSelected is mutable, so changing it in place alters equality and can hide the change from a
 * diff that compares the same instances.
 */
data class PxCategoryWrapper(
    val categoryId: Int,
    val name: String,
    val subCategoryList: List<SubCategoryWrapper>,
    var isSelected: Boolean
) {
    /** The category id, as the chip and list click listeners read it. */
    val category: Int
        get() = categoryId
}
