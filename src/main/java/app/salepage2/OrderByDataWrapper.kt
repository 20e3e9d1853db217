package app.salepage2

import com.torlanix.category.SalePageOrderType

/**
 * The order a PX sale page list is in, and whether its category is curated (which offers the
 * curator's order).
 */
data class OrderByDataWrapper(
    val orderBy: SalePageOrderType?,
    val isCuratorable: Boolean,
)
