/*
 * Shows ProductCardEntity items as ranking cards, each built in code with its own
 * HotSaleRankingTracking and full width; DIFF lets ListAdapter match rows by salePageId and rebind
 * one only when its entity is no longer equal.
 */
package ranking

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productcard.ProductCardEntity
import com.torlanix.module.hotsale.HotSaleRankingProductCardView
import productbrand.category.ui.ProductCardClickListener
import tracking.HotSaleRankingTracking

/**
 * The hot-sale ranking: one card a row, numbered from 1 in list order; a card opens its product.
 */
class RankingAdapter : ListAdapter<ProductCardEntity, RankingAdapter.RankingViewHolder>(DIFF) {

    class RankingViewHolder(val card: HotSaleRankingProductCardView) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val card = HotSaleRankingProductCardView(parent.context, null, HotSaleRankingTracking(), 0)
        /**
         * A card made in code has no layout params, so it is given full width and its own height
         * here.
         */
        card.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RankingViewHolder(card)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        holder.card.setup(getItem(position))
        // Ranks come from the position, so the first row shows 1 and the tenth shows 10.
        holder.card.setRanking(position + 1)
        // A tap on the card (its picture's tap comes here too) opens the product's page.
        holder.card.setOnClickListener(ProductCardClickListener(getItem(position), holder.card.context))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ProductCardEntity>() {
            // Rows are the same product when their sale page ids match, even if other fields
            // changed.
            override fun areItemsTheSame(oldItem: ProductCardEntity, newItem: ProductCardEntity) =
                oldItem.salePageId == newItem.salePageId

            // Contents compare by equals, so any changed field makes the row rebind.
            override fun areContentsTheSame(oldItem: ProductCardEntity, newItem: ProductCardEntity) =
                oldItem == newItem
        }
    }
}
