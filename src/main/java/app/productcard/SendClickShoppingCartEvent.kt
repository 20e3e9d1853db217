/*
 * Event that carries a ProductCardEntity, with data-class equality and copy.
 */
package app.productcard

data class SendClickShoppingCartEvent(
    val product: ProductCardEntity
)
