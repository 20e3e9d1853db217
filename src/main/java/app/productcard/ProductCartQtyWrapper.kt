/*
 * Mutable holder for a card's cart quantity, defaulting to 0.
 */
package app.productcard

data class ProductCartQtyWrapper(
    var qty: Int = 0
)
