/*
 * Builds a fresh, empty go-to-cart event on each call for the view model's lazy holder.
 */
package shoppingprice

import app.observers.MutableLiveEvent

internal object HintInfoLiveDataSupplier : () -> MutableLiveEvent<GoToShoppingCart> {

    override fun invoke(): MutableLiveEvent<GoToShoppingCart> {
        return MutableLiveEvent()
    }
}
