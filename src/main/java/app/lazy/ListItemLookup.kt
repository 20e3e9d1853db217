/*
 * Maps a list index to transform applied to the item there.
 */
package app.lazy

internal class ListItemLookup<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int) = transform(items[index])
}
