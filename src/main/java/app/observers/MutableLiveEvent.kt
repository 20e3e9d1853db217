package app.observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A [MutableLiveData] for one-off events: a value set or posted is delivered once, to the first
 * observer that sees it, and not again on re-subscription (rotation, a returning fragment).
 * The value given to the constructor is a starting state, not an event, and is not delivered.
 */
open class MutableLiveEvent<T> : MutableLiveData<T> {

    /** Set by each new value, cleared by [ObserverDispatcher] once the value is delivered. */
    @JvmField
    var mHasPendingEvent = false

    constructor() : super()

    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The wrapped observer runs only while a pending flag is set, and the flag is cleared
        // after delivery, so a value is delivered once; a re-emission or a new subscriber sees
        // nothing until the flag is set again.
        super.observe(owner) { value ->
            if (mHasPendingEvent) {
                observer.onChanged(value)
                mHasPendingEvent = false
            }
        }
    }

    override fun setValue(value: T) {
        mHasPendingEvent = true
        super.setValue(value)
    }
}
