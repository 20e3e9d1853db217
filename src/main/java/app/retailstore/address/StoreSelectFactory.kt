/*
 * Invoking the instance lambda returns a fresh, untyped MutableLiveEvent every time.
 */
package app.retailstore.address

import app.observers.MutableLiveEvent as LiveEvent

object StoreSelectFactory {
    val instance = { LiveEvent<Any>() }
}
