/*
 * Builds a fresh, empty visibility event on each call for the lazy hint flag.
 */
package shoppingprice

import app.observers.MutableLiveEvent

internal object HintVisibleLiveDataSupplier : () -> MutableLiveEvent<Boolean> {

    override fun invoke(): MutableLiveEvent<Boolean> {
        return MutableLiveEvent()
    }
}
