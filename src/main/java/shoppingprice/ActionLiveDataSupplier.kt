/*
 * Builds a fresh, empty hint action event on each call, serving as the view model's lazy
 * initializer.
 */
package shoppingprice

import app.observers.MutableLiveEvent

internal object ActionLiveDataSupplier :
    () -> MutableLiveEvent<ShoppingPriceViewModel.PriceHintAction> {

    override fun invoke(): MutableLiveEvent<ShoppingPriceViewModel.PriceHintAction> {
        return MutableLiveEvent()
    }
}
