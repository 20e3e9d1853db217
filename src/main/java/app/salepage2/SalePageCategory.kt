package app.salepage2

/**
 * A shop category of the PX mall list with its sub-categories.
 */
data class SalePageCategory(
    val id: Int,
    val name: String,
    val childList: List<SalePageCategory>,
)
