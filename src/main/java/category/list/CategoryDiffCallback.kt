/*
 * Lets DiffUtil compare two category lists: rows match by categoryId, and a matched row counts as
 * unchanged only when its isSelected flag is also equal.
 */
package category.list

import androidx.recyclerview.widget.DiffUtil

internal class CategoryDiffCallback(
    private val oldItems: List<PxCategoryWrapper>,
    private val newItems: List<PxCategoryWrapper>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].categoryId == newItems[newItemPosition].categoryId
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    /**
     * Name and subcategories are not compared, so a row with the same id and selection is treated
     * as unchanged.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].categoryId == newItems[newItemPosition].categoryId &&
            oldItems[oldItemPosition].isSelected == newItems[newItemPosition].isSelected
    }
}
