package app.productsku

/**
 * The sheet that hosts a [ProductSkuView]: it is closed when the SKU was added to the cart, and
 * goes on to checkout when it was bought at once.
 */
interface CategoryParent {

    fun dismiss()

    /**
     * Called once a buy-now add to cart succeeded.
     */
    fun onDecrease()
}
