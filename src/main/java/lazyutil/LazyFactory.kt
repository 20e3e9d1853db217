package lazyutil

/**
 * Lazy values for views that are only touched on the main thread, so no locking is needed.
 */
object LazyFactory {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
}
