package app.salepage2

import androidx.recyclerview.widget.DiffUtil

/**
 * Sale page rows are the same row when their sale page id is; other rows when they are equal.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<PageItem>() {
    override fun areItemsTheSame(oldItem: PageItem, newItem: PageItem): Boolean =
        if (oldItem is PageItem.SalePageItem && newItem is PageItem.SalePageItem) {
            oldItem.salePageData.salePageId == newItem.salePageData.salePageId
        } else {
            oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: PageItem, newItem: PageItem): Boolean = oldItem == newItem
}
