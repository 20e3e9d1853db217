/*
 * Lists three category modes; each value string equals its constant's name.
 */
package product.sale

enum class CategoryMode(val value: String) {
    CategoryBreadcrumbs("CategoryBreadcrumbs"),
    CategoryTags("CategoryTags"),
    None("None");

    companion object
}
