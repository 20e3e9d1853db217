package productfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import filteritems.ProductFilterItem
import selrara.ExpandableTagViewHolder
import selrara.FilterViewHolder
import selrara.PriceRangeViewHolder
import selrara.ShowMoreViewHolder
import selrara.TagFilterViewHolder

/**
 * Rows of the product filter: tag groups, option chips, price range, a show-more row and a divider.
 * The rows report clicks by adapter position; the adapter turns them into [TagCallbacks] calls by
 * group or option type. [data] is replaced by the list observer, which dispatches the diff.
 */
class ProductFilterAdapter(private val callbacks: TagCallbacks) : RecyclerView.Adapter<FilterViewHolder>() {

    /**
     * What the rows report.
     */
    interface TagClickListener {
        fun onTagClick(position: Int, tagId: String, tagName: String, isSelected: Boolean)

        fun onChipClick(position: Int, tagId: String)

        /**
         * A show-more click: value is the group whose tags to load, null for more groups.
         */
        fun onItemClick(value: String?)
    }

    /**
     * What the screen does with the clicks.
     */
    interface TagCallbacks {
        fun onTagSelected(groupId: String, tagId: String, tagName: String, isSelected: Boolean)

        fun onLoadMoreTags(optionType: String?)

        fun onTagToggled(optionType: String, tagId: String)
    }

    var data: List<ProductFilterItem> = emptyList()

    private val clickListener = object : TagClickListener {
        override fun onTagClick(position: Int, tagId: String, tagName: String, isSelected: Boolean) {
            val item = data.getOrNull(position) as? ProductFilterItem.ExpandableTagItem ?: return
            callbacks.onTagSelected(item.value, tagId, tagName, isSelected)
        }

        override fun onChipClick(position: Int, tagId: String) {
            val item = data.getOrNull(position) as? ProductFilterItem.TagItem ?: return
            callbacks.onTagToggled(item.value, tagId)
        }

        override fun onItemClick(value: String?) {
            callbacks.onLoadMoreTags(value)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is ProductFilterItem.ExpandableTagItem -> TYPE_EXPANDABLE_TAG
        is ProductFilterItem.TagItem -> TYPE_TAG
        is ProductFilterItem.PriceRangeItem -> TYPE_PRICE_RANGE
        is ProductFilterItem.ShowMoreItem -> TYPE_SHOW_MORE
        is ProductFilterItem.Divider -> TYPE_DIVIDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_EXPANDABLE_TAG -> ExpandableTagViewHolder(inflater.inflate(R.layout.product_filter_tag_group, parent, false), clickListener)
            TYPE_TAG -> TagFilterViewHolder(inflater.inflate(R.layout.product_filter_tag_group, parent, false), clickListener)
            TYPE_PRICE_RANGE -> PriceRangeViewHolder(inflater.inflate(R.layout.product_filter_price_range, parent, false))
            TYPE_SHOW_MORE -> ShowMoreViewHolder(inflater.inflate(R.layout.product_filter_show_more, parent, false), clickListener)
            else -> FilterViewHolder(inflater.inflate(R.layout.product_filter_divider, parent, false))
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = data[position]
        item.position = position
        holder.bind(item)
    }

    companion object {
        const val TYPE_EXPANDABLE_TAG = 0
        const val TYPE_TAG = 1
        const val TYPE_PRICE_RANGE = 2
        const val TYPE_SHOW_MORE = 3
        const val TYPE_DIVIDER = 4
    }
}
