/*
 * Lets a property of any type T be stored through a String-valued delegate as JSON. Reads parse
 * the inner string with Gson into the given Type, and writes serialize with Gson before passing
 * the string on.
 */
package app.auth

import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Json Serialization/Deserialization with Gson
 */
internal class GsonDelegate<T>(
    private val readWriteDelegate: ReadWriteProperty<Any?, String>,
    private val type: Type,
) : ReadWriteProperty<Any?, T> {

    /**
     * The explicit Type keeps generic arguments that T alone loses to erasure, such as the element
     * type of a List.
     */
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val value = readWriteDelegate.getValue(thisRef, property)
        return Gson().fromJson(value, type)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        readWriteDelegate.setValue(thisRef, property, Gson().toJson(value))
    }

}
