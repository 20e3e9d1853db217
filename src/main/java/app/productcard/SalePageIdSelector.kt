package app.productcard

/**
 * Function object that returns a product card's salePageId.
 */
object SalePageIdSelector : (ProductCardEntity) -> Int {
    override fun invoke(productCard: ProductCardEntity) = productCard.salePageId
}
