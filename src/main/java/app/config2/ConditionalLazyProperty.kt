package app.config2

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that takes its first value from [lazyInitializer] and afterwards only accepts
 * non-null values that pass [additionalCondition].
 */
class ConditionalLazyProperty<V>(
    private val lazyInitializer: Lazy<V>,
    private val additionalCondition: (V) -> Boolean
) : ReadWriteProperty<Any?, V> {

    /**
     * Null means no value is cached yet; a null from the initializer keeps the cache empty, so
     * every read reads the lazy again.
     */
    private var cache: V? = null
    private val delegate = lazyInitializer

    override operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): V {
        if (cache == null) {
            cache = delegate.value
        }
        @Suppress("UNCHECKED_CAST")
        return cache as V
    }

    override operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: V
    ) {
        // Null values and values failing additionalCondition are dropped, so the previous value
        // stays in place.
        if (value != null && additionalCondition(value)) cache = value
    }
}
