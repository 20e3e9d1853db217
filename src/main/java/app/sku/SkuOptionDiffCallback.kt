package app.sku

import androidx.recyclerview.widget.DiffUtil

class SkuOptionDiffCallback(
    val oldDataSet: List<ProductSkuOptionWrapper>,
    val newDataSet: List<ProductSkuOptionWrapper>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldDataSet.size
    }

    override fun getNewListSize(): Int {
        return newDataSet.size
    }

    /**
     * Items are the same when their ids match, whatever their names.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldDataSet[oldItemPosition].id == newDataSet[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The name is not compared, so a rename alone with the same id and flags is reported as
        // unchanged.
        return oldDataSet[oldItemPosition].isSelected == newDataSet[newItemPosition].isSelected &&
            oldDataSet[oldItemPosition].isVisible == newDataSet[newItemPosition].isVisible &&
            oldDataSet[oldItemPosition].isEnable == newDataSet[newItemPosition].isEnable &&
            oldDataSet[oldItemPosition].isStrikeThrough == newDataSet[newItemPosition].isStrikeThrough
    }
}
