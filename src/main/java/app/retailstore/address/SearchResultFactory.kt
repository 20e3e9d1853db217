package app.retailstore.address

import livedata.LiveEvent

object SearchResultFactory {
    /**
     * A lambda, not a shared object: each call of instance() builds a new, separate LiveEvent.
     */
    val instance = { LiveEvent<Any>() }
}
