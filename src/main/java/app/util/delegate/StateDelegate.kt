/*
 * Read-write delegate contract; the operator setValue lets `var` properties delegate with `by`.
 */
package app.util.delegate

import kotlin.reflect.KProperty

/**
 * Defines a read-write value.
 */
interface StateDelegate<T, V> : ReadableDelegate<T, V> {
    override operator fun getValue(thisRef: T, property: KProperty<*>): V

    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
