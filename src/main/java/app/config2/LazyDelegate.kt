package app.config2

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads a lazily computed value through [mapper], by default unchanged. Gson can leave a
 * non-null config field null, so a mapper such as `{ it.orEmpty() }` turns that into a usable
 * value on each read. A value set later (e.g. by the QA environment dialog) replaces the lazy one.
 */
class LazyDelegate<T>(
    private val lazyValue: Lazy<T>,
    private val mapper: (T) -> T = { it },
) : ReadWriteProperty<Any?, T> {
    private var assigned: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = assigned ?: mapper(lazyValue.value)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        assigned = value
    }
}
