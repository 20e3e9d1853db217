/*
 * Holds two visibility flags and an image ratio kept as text.
 */
package product.sale

data class ProductCardAttribute(
    val isFavButtonVisible: Boolean,
    val isShoppingCartButtonVisible: Boolean,
    val imgRatio: String,
)
