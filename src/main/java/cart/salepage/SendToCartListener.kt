package cart.salepage

/**
 * Told why items could not be sent to the cart.
 */
interface SendToCartListener {
    fun showMessage(message: String?)
}
