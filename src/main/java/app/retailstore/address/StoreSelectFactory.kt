package app.retailstore.address

import livedata.LiveEvent

object StoreSelectFactory {
    /**
     * Each call yields a new LiveEvent.
     */
    val instance = { LiveEvent<Any>() }
}
