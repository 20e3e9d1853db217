package app.cart.callback

import app.shoppingcart.CheckoutDelegate

/**
 * What the checkout-and-delivery step asks of its presenter.
 */
interface CheckoutCallback {

    /**
     * Shows the cart as the cart data manager holds it, calculating it first when needed.
     */
    fun onStart()

    fun onItemSelected(delegate: CheckoutDelegate)

    /**
     * A shipping area was picked; position indexes the shipping type list.
     */
    fun onStepChanged(step: Int)

    fun onCancel()

    /**
     * A delivery type was picked.
     */
    fun onProgress(selectedIndex: Int)

    /**
     * A pay-type promotion was picked.
     */
    fun onRangeUpdated(position: Int, rangeAmount: Long)

    /**
     * Goes on to pay with the selected pay type.
     */
    fun onRetry()

    fun onFinish()
}
