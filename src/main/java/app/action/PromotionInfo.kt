package app.action

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import action.PromotionAdapter
import com.torlanix.data.model.salepage.SalePageShort
import com.torlanix.ui.PromotionItemView

/**
 * The grid of a promotion's sale pages (the free gift's must-buy items): one PromotionItemView per
 * item of [items]; a tap on one opens its sale page.
 */
class PromotionInfo : RecyclerView.Adapter<PromotionAdapter.ItemHolder>() {

    @JvmField
    val items: ArrayList<SalePageShort> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionAdapter.ItemHolder =
        PromotionAdapter.ItemHolder(PromotionItemView(parent.context))

    override fun onBindViewHolder(holder: PromotionAdapter.ItemHolder, position: Int) {
        val item = items[position]
        holder.item = item
        holder.promotionItemView.setData(item)
        holder.promotionItemView.setAddShoppingCartListener(PromotionClickHandler(holder, position))
    }

    override fun getItemCount(): Int = items.size
}
