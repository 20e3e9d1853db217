/*
 * Binds a tag group that is never collapsed: a title, all of the item's tags as chips through
 * FilterTagAdapter, and a divider that follows hideDivider. Chip clicks report the item's position
 * and the tag id to onChipClick.
 */
package selrara

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipGroup
import app.download.findViewInView as lazyFindViewInView
import productfilter.ProductFilterAdapter
import filteritems.ProductFilterItem
import shop.filtertag.FilterTagAdapter
import app.resources.ViewIds

class TagFilterViewHolder(
    itemView: View,
    val listener: ProductFilterAdapter.TagClickListener
) : FilterViewHolder(itemView) {

    val title by lazyFindViewInView<TextView>(itemView, ViewIds.product_filter_tag_group_title)

    val chipGroupContainer by lazyFindViewInView<ChipGroup>(itemView, ViewIds.product_filter_tag_chip_group)
    val chipAdapter: FilterTagAdapter = FilterTagAdapter(chipGroupContainer)
    val moreLayout by lazyFindViewInView<ConstraintLayout>(itemView, ViewIds.product_filter_tag_more_layout)
    val divider by lazyFindViewInView<View>(itemView, ViewIds.product_filter_tag_group_divider)

    init {
        // Hidden once at construction, and bind never changes it, so it stays gone.
        moreLayout.visibility = View.GONE
    }

    override fun bind(wrapper: ProductFilterItem) {
        if (wrapper !is ProductFilterItem.TagItem) return
        title.setText(wrapper.title)
        chipAdapter.submitTags(wrapper.tags)
        // Reassigned on each bind so the callback captures the wrapper being shown now, not an
        // earlier item from a recycled row.
        chipAdapter.onTagClick = { tag ->
            listener.onChipClick(wrapper.position, tag.tagId)
        }
        if (wrapper.hideDivider) {
            divider.visibility = View.INVISIBLE
        } else {
            divider.visibility = View.VISIBLE
        }
    }
}
