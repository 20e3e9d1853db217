package shoppingprice

import app.observers.MutableLiveEvent

/**
 * Factory for lazy(); each invoke returns a fresh, empty event stream.
 */
internal object ErrorLiveDataSupplier : () -> MutableLiveEvent<Throwable> {

    override fun invoke(): MutableLiveEvent<Throwable> {
        return MutableLiveEvent()
    }
}
