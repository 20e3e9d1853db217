package app.selectstore.pickuplist

import app.observers.MutableLiveEvent

/**
 * Each call produces a new MutableLiveEvent<Any>, so no instance is shared.
 */
internal val pickupLoadingLiveDataFactory: () -> MutableLiveEvent<Any> = {
    MutableLiveEvent()
}
