package app.salepage2

/**
 * How many of a sale page the shopping cart holds.
 */
data class ShoppingCartProductQtyWrapper(
    val salePageId: Int,
    var qty: Int,
)
