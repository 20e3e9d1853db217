/*
 * Shared shape for list rows: a view type, its data and an optional position.
 */
package layout.items

interface LayoutItem<D> {
    val type: Int
    val data: D
    fun getPosition(): Int?
}
