package app.productcard

/**
 * Function object mapping a product card to the quantity of it in the shopping cart.
 */
object CartStateSelector : (ProductCardEntity) -> Int {
    override fun invoke(productCard: ProductCardEntity) = productCard.productCartQtyWrapper.qty
}
