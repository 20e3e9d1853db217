package salepage

/**
 * Told when a promotion's reward sale page is about to be added to the shopping cart.
 */
interface SalePageListener {
    fun onAddToCart(salePageId: Long)
}
