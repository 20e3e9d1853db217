/*
 * Builds a fresh, empty error event on each call for the view model's lazy holder.
 */
package shoppingprice

import app.observers.MutableLiveEvent

internal object ErrorLiveDataSupplier : () -> MutableLiveEvent<MelnoLorEvent> {

    override fun invoke(): MutableLiveEvent<MelnoLorEvent> {
        return MutableLiveEvent()
    }
}
