package app.util.delegate

import kotlin.reflect.KProperty

/**
 * Defines the value of this delegate which can be observed.
 */
abstract class ObservableValue<V>(value: V) : StateDelegate<Any?, V> {
    /**
     * Holds the initial value until an allowed set replaces it.
     */
    private var _value = value
    override fun getValue(thisRef: Any?, property: KProperty<*>): V = _value
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // A rejected change is dropped without an error, and the old value stays.
        if (isChangeAllowed(property, _value, value)) {
            _value = value
        }
    }

    /**
     * Checks if the current property with its old and new value can be changed.
     */
    open fun isChangeAllowed(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true
}
