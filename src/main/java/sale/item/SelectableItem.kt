/*
 * Contract for items that expose an Int selection state and a position.
 */
package sale.item

interface SelectableItem {
    val isSelected: Int
    val position: Int
}
