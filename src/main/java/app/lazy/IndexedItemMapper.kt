/*
 * Looks up items[index] and passes both the index and the item to transform.
 */
package app.lazy

internal class IndexedItemMapper<T, R>(
    private val transform: (Int, T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int) = transform(index, items[index])
}
