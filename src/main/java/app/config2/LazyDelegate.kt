package app.config2

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a lazily computed value through [mapper], by default unchanged. Gson can leave a
 * non-null config field null, so a mapper such as `{ it.orEmpty() }` turns that into a usable
 * value on each read.
 */
class LazyDelegate<T>(
    private val lazyValue: Lazy<T>,
    private val mapper: (T) -> T = { it },
) : ReadOnlyProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = mapper(lazyValue.value)
}
