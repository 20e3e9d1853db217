package app.retailstore.address

import livedata.LiveEvent

object StateFactory {
    /**
     * Each invocation returns a new LiveEvent.
     */
    val instance = { LiveEvent<Any>() }
}
