/*
 * Adapts an (index, item) transform into a callback that takes only an index.
 */
package app.lazy

internal class IndexedContentMapper<T, R>(
    private val transform: (Int, T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int) = transform(index, items[index])
}
