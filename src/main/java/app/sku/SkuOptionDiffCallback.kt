/*
 * Tells DiffUtil how two lists of SKU option wrappers differ, matching items by skuId and
 * comparing their display flags.
 */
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
     * Items are the same when their sku ids match, whatever their names.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldDataSet[oldItemPosition].skuId == newDataSet[newItemPosition].skuId
    }

    /**
     * Only the four flags are compared, not name. An option renamed under the same skuId with
     * equal flags counts as unchanged and may not be redrawn.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldDataSet[oldItemPosition].selected == newDataSet[newItemPosition].selected &&
            oldDataSet[oldItemPosition].visible == newDataSet[newItemPosition].visible &&
            oldDataSet[oldItemPosition].enabled == newDataSet[newItemPosition].enabled &&
            oldDataSet[oldItemPosition].strikeThrough == newDataSet[newItemPosition].strikeThrough
    }
}
