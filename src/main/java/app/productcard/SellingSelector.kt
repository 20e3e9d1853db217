package app.productcard

/**
 * Function object mapping a product card to its SKU text.
 */
object SellingSelector : (ProductCardEntity) -> String {
    override fun invoke(productCard: ProductCardEntity) = productCard.skuText
}
