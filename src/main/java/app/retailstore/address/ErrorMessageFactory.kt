package app.retailstore.address

import livedata.LiveEvent

object ErrorMessageFactory {
    /**
     * Every call produces a separate LiveEvent.
     */
    val instance = { LiveEvent<Any>() }
}
