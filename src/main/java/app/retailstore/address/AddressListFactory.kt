package app.retailstore.address

import livedata.LiveEvent

object AddressListFactory {
    /**
     * Each invocation creates an independent LiveEvent; observers of one never see values posted
     * to another.
     */
    val instance = { LiveEvent<Any>() }
}
