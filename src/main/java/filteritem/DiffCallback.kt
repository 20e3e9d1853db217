/*
 * Feeds DiffUtil the two list sizes and one equals test for each pair of positions.
 */
package filteritem

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two lists of filter rows by equality, for [DiffUtil.calculateDiff].
 */
class DiffCallback<T>(private val oldItems: List<T>, private val newItems: List<T>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Identity uses full equality too, so a row whose fields changed is reported as removed and
     * inserted rather than changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
