/*
 * Turns an index into the transform's result for that index and the list item there.
 */
package productbrand.category.ui

class IndexedItemLambda(
    val transform: (Int, Any?) -> Any,
    val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return transform(index, items[index])
    }
}
