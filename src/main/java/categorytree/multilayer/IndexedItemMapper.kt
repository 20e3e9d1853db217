/*
 * Wraps a transform so it applies to the list element at a given index.
 */
package categorytree.multilayer

internal class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items:List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {
        return transform(items[p1])
    }
}
