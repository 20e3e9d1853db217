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
        super.observe(owner, ObserverDispatcher(this, observer))
    }

    override fun setValue(value: T) {
        mHasPendingEvent = true
        super.setValue(value)
    }
}
