package app.selectstore.pickuplist

import app.observers.MutableLiveEvent

/**
 * Every invocation creates a separate MutableLiveEvent<Any>, never a shared one.
 */
internal val pickupErrorLiveDataFactory: () -> MutableLiveEvent<Any> = {
    MutableLiveEvent()
}
