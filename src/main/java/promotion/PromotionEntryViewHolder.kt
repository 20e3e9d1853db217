/*
 * Sets up a vertical inner list once in init and, on each bind2, gives it at most MAX_SHOWN
 * promotions from the holder's data, so the entry stays short however many promotions the tier
 * has. The watch-more link reports its taps to ClickHandler together with this holder.
 */
package promotion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brivanor.data.PromotionDiscountHolder
import app.lanbetro.BrivaNorDataSaver
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.module.promotion.R
import ui.adapter.ViewHolderBase
import unnamed.ClickHandler

/**
 * The member zone's entry to the promotions of the member's tier: a title, the first promotions,
 * and a link to the whole list of them.
 */
class PromotionEntryViewHolder(itemView: View) : ViewHolderBase<PromotionDiscountHolder>(itemView) {

    /**
     * Holds the member tier data the whole list is opened with.
     */
    val brivaNorDataSaver: Lazy<BrivaNorDataSaver> = lazy { BrivaNorDataSaver() }

    private val watchMore: TextView = itemView.findViewById(R.id.brivanor_level_exclusive_promotion_watch_more)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.brivanor_level_exclusive_promotion_list)
    /**
     * Each holder owns its own inner adapter, so the rows of one entry never share state with
     * another.
     */
    private val adapter = Adapter()

    init {
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        recyclerView.adapter = adapter
        // The link's listener is set once here rather than in bind2, since it depends only on the
        // holder.
        watchMore.setOnClickListener(ClickHandler(this))
    }

    override fun bind2(item: PromotionDiscountHolder, position: Int) {
        // Any null step, promotionDiscount, data or list, yields an empty list and no rows; five
        // promotions give the first three, two give both.
        adapter.promotions = item.promotionDiscount?.data?.promotionList.orEmpty().take(MAX_SHOWN)
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }

    private class Adapter : RecyclerView.Adapter<PromotionDiscountViewHolder>() {
        var promotions: List<PromotionDiscount.Promotion> = emptyList()

        override fun getItemCount(): Int = promotions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionDiscountViewHolder =
            PromotionDiscountViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.promotion_discount_list_item, parent, false))

        override fun onBindViewHolder(holder: PromotionDiscountViewHolder, position: Int) {
            holder.bind(promotions[position])
        }
    }

    companion object {
        /**
         * The cap on rows the entry shows before the link to the full list.
         */
        private const val MAX_SHOWN = 3
    }
}
