package app.retailstore.address

import livedata.LiveEvent

object LoadingStateFactory {
    /**
     * Returns a new LiveEvent on every call rather than a shared instance.
     */
    val instance = { LiveEvent<Any>() }
}
