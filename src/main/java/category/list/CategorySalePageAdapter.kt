/*
 * Shows the category rows of a sale page list. Each row is inflated from one layout, bound from
 * items by position and styled by its isSelected flag. A click listener is built from onItemClick
 * and that row's item.
 */
package category.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener
import app.res2.ColorRes
import app.res2.LayoutIds

class CategorySalePageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The default setter does not notify the adapter, so callers must trigger the refresh
     * themselves after replacing the list.
     */
    var items = listOf<PxCategoryWrapper>()
    /**
     * The value is captured when a row is bound, so rows bound before this is set keep a listener
     * built with null.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.viewholder_category_salepage_list_px, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CategoryViewHolder.
        val viewHolder = holder as CategoryViewHolder
        val item = items[position]

        val dispatchedOnItemClick = DispatchingClickListener(onItemClick, item)

        with(viewHolder) {
            with(itemView) {
                categoryText.text = item.name
                // Selected rows get white text on black_20 with both dividers shown, and other
                // rows get the inverse. Both branches set every property, so a recycled view keeps
                // nothing from its previous row.
                if (item.isSelected) {
                    categoryText.setTextColor(viewHolder.itemView.context.getColor(ColorRes.cms_color_white))
                    setBackgroundColor(this.resources.getColor(ColorRes.cms_color_black_20, null))
                    topDivider.isVisible = true
                    bottomDivider.isVisible = true
                } else {
                    categoryText.setTextColor(viewHolder.itemView.context.getColor(ColorRes.cms_color_black_20))
                    setBackgroundColor(this.resources.getColor(ColorRes.cms_color_white, null))
                    topDivider.isVisible = false
                    bottomDivider.isVisible = false
                }

                setOnClickListener(dispatchedOnItemClick)
            }
        }
    }
}
