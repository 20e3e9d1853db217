package items

/**
 * A list of items shown by a view.
 */
interface ItemList<T> {
    fun items(): List<T>
}
