/*
 * Tells DiffUtil how two sub-category lists differ. Items match by categoryId, and a matched item
 * counts as unchanged only when the selection flag and the whole wrapper are also equal.
 */
package torlenia

import androidx.recyclerview.widget.DiffUtil

/**
 * Both lists are only read by index, so they must not change while DiffUtil compares them.
 */
class SubCategoryDiffCallback(
    private val oldDataSet: List<SubCategoryWrapper>,
    private val newDataSet: List<SubCategoryWrapper>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldDataSet.size

    override fun getNewListSize(): Int = newDataSet.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldDataSet[oldItemPosition].categoryId == newDataSet[newItemPosition].categoryId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The whole wrapper is compared, so name and display name changes also refresh the chip.
        return oldDataSet[oldItemPosition].categoryId == newDataSet[newItemPosition].categoryId
            && oldDataSet[oldItemPosition].isSelected == newDataSet[newItemPosition].isSelected
            && oldDataSet[oldItemPosition] == newDataSet[newItemPosition]
    }
}
