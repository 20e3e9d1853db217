package app.retailstore.address

import livedata.LiveEvent

object FlagFactory {
    /**
     * Every call builds a new LiveEvent.
     */
    val instance = { LiveEvent<Any>() }
}
