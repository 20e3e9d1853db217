package app.retailstore.address

import livedata.LiveEvent

object ListFactory {
    /**
     * Returns a fresh LiveEvent per call.
     */
    val instance = { LiveEvent<Any>() }
}
