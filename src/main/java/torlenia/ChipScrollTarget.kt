/*
 * Lets a sub-category layout scroll its chip strip so a given chip index is in view.
 */
package torlenia

interface ChipScrollTarget {
    fun scrollToChip(chipIndex: Int)
}
