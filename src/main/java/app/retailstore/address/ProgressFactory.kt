package app.retailstore.address

import livedata.LiveEvent

object ProgressFactory {
    /**
     * A new LiveEvent is created per call.
     */
    val instance = { LiveEvent<Any>() }
}
