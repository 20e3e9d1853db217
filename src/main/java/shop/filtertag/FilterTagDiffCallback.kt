package shop.filtertag

import androidx.recyclerview.widget.DiffUtil

class FilterTagDiffCallback(val oldDataSet: List<FilterTag>, val newDataSet: List<FilterTag>): DiffUtil.Callback() {

    /**
     * Same tagId means the same chip, so a tag with a changed name but same id is updated in
     * place, not moved.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldDataSet[oldItemPosition].tagId == newDataSet[newItemPosition].tagId

    override fun getOldListSize() = oldDataSet.size

    override fun getNewListSize() = newDataSet.size

    /**
     * Only isSelected counts as content; a tagName change alone dispatches no change and the chip
     * keeps its old text.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldDataSet[oldItemPosition].isSelected == newDataSet[newItemPosition].isSelected
}
