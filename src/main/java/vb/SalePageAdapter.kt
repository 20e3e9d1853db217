package vb

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.infomodule.item.InfoModuleItem
import app.infomodule.item.PromoteSalePageItem
import app.infomodule.item.ViewTypeItem
import app.util2.Navigator
import promotionview.SalePageItemView

/**
 * Rows of a promotion engine sale page tab: the category header (view type 1), the sale pages
 * (2), each opening its sale page, and empty placeholders (any other type).
 */
class SalePageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ViewTypeItem<*>> = emptyList()

    /**
     * The adapter shows [items] itself, so later changes to that list show after a notify.
     */
    fun setItems(items: List<ViewTypeItem<*>>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            1 -> TextView(parent.context)
            2 -> SalePageItemView(parent.context)
            else -> View(parent.context)
        }
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PromoteSalePageItem -> {
                val view = holder.itemView as SalePageItemView
                view.setSalePage(item.salePage) {
                    Navigator.openSalePage(it.context, item.salePage.salePageId)
                }
                view.setData(item)
            }
            is InfoModuleItem -> (holder.itemView as TextView).text = item.category?.name ?: ""
        }
    }
}
