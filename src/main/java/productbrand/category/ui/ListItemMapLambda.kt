/*
 * Maps the item at a given index through map, for index-based callbacks.
 */
package productbrand.category.ui

internal class ListItemMapLambda(
    val map: (Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return map(items[index])
    }
}
