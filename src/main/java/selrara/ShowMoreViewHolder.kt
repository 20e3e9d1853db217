/*
 * Binds the show-more row. The divider's visibility follows hideDivider, and clicks on the
 * show-more text go to a ViewClickHandler built around this holder.
 */
package selrara

import android.view.View
import android.widget.TextView
import app.download.findViewInView as lazyFindViewInView
import productfilter.ProductFilterAdapter
import filteritems.ProductFilterItem
import creditcard.promotion.ViewClickHandler
import app.resources.ViewIds

class ShowMoreViewHolder(
    itemView: View,
    val listener: ProductFilterAdapter.TagClickListener
) : FilterViewHolder(itemView) {

    val moreGroup by lazyFindViewInView<TextView>(itemView, ViewIds.product_filter_show_more_group)
    val moreDivider by lazyFindViewInView<View>(itemView, ViewIds.product_filter_show_more_divider)

    override fun bind(wrapper: ProductFilterItem) {
        if (wrapper !is ProductFilterItem.ShowMoreItem) return
        if (wrapper.hideDivider) {
            moreDivider.visibility = View.INVISIBLE
        } else {
            moreDivider.visibility = View.VISIBLE
        }
        // A new handler is set on each bind, replacing the previous one.
        moreGroup.setOnClickListener(ViewClickHandler(this@ShowMoreViewHolder))
    }

    companion object {
        const val defaultIndex = 0
    }
}
