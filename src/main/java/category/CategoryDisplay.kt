/*
 * Holds one category's id and its display name, which may be null.
 */
package category

data class CategoryDisplay(
    val id: Int,
    val name: String?
)
