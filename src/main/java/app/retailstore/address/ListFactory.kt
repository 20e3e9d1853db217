/*
 * Each call of the instance lambda builds a new untyped MutableLiveEvent.
 */
package app.retailstore.address

import app.observers.MutableLiveEvent as LiveEvent

object ListFactory {
    val instance = { LiveEvent<Any>() }
}
