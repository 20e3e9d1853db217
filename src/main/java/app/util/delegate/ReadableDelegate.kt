package app.util.delegate

import kotlin.reflect.KProperty

/**
 * Delegate that supplies the value of a property.
 */
interface ReadableDelegate<T, V> {
    /**
     * The operator modifier lets this back a val declared with by.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
