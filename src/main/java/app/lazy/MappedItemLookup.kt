/*
 * Looks up items[index] and returns transform of it, ignoring the index.
 */
package app.lazy

internal class MappedItemLookup<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int) = transform(items[index])
}
