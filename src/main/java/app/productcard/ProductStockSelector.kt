package app.productcard

/**
 * Function object mapping a product card to the brand name its card shows.
 */
object ProductStockSelector : (ProductCardEntity) -> String {
    override fun invoke(productCard: ProductCardEntity) = productCard.brandName
}
