package tracking

/**
 * Callbacks of an add-to-cart button, for rows that react to the result.
 */
object CartButton {
    /**
     * Told the cart's quantity of the item after an add; errorCode 0 means the add succeeded.
     */
    interface ICartButton {
        fun onAddToCartSuccess(cartQuantity: Int, errorCode: Int)
    }
}
