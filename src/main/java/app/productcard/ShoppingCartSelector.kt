package app.productcard

/**
 * Function object mapping a product card to its title.
 */
object ShoppingCartSelector : (ProductCardEntity) -> String {
    override fun invoke(productCard: ProductCardEntity) = productCard.title
}
