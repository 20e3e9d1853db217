/*
 * Maps a product card entity to whether its shopping-cart button is visible.
 */
package app.productcard

internal object ItemKeyMapper : (ProductCardEntity) -> Boolean {

    override fun invoke(entity: ProductCardEntity) = entity.isShoppingCartButtonVisible
}
