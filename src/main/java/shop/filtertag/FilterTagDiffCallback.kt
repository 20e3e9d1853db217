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
     * isSelected and tagName count as content; a tagName change dispatches a change and the chip
     * shows its new text.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldDataSet[oldItemPosition].isSelected == newDataSet[newItemPosition].isSelected &&
            oldDataSet[oldItemPosition].tagName == newDataSet[newItemPosition].tagName
}
