package search2

/**
 * One payment or shipping type a search can be narrowed to: its type code and shown name.
 */
data class FilterOption(
    val id: String?,
    val name: String?,
)
