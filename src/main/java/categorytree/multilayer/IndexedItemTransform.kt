/*
 * Applies a transform to the element at a given index of a list.
 */
package categorytree.multilayer

internal class IndexedItemTransform(
    private val transform: (Any?) -> Any?,
    private val items:List<*>
) : Function1<Int,Any?> {
    override fun invoke(p1: Int): Any? {
        return transform(items[p1])
    }
}
