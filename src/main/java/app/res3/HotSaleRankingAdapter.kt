/*
 * Shows a list of product entities as numbered hot sale ranking cards. ListAdapter diffs each
 * submitted list with the shared callback. onCreateViewHolder wraps a new card view in a holder
 * with an item-select action for the parent. onBindViewHolder fills that card with the item, its
 * one-based rank and a content description, and sets a click listener on the row.
 */
package app.res3

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productcard.ProductCardEntity
import app.resources.StringIds
import tracking.HotSaleRankingTracking
import com.torlanix.module.hotsale.HotSaleRankingProductCardView
import app.action.ItemSelectAction
import app.cms.ui2.ProductClickListener

class HotSaleRankingAdapter : ListAdapter<ProductCardEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    class ItemDiffCallback : DiffUtil.ItemCallback<ProductCardEntity>() {
        override fun areItemsTheSame(
            oldItem: ProductCardEntity,
            newItem: ProductCardEntity
        ): Boolean {
            // Rows match only when both lists hold the very same object, so a list of newly built
            // entities counts as all new rows.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ProductCardEntity,
            newItem: ProductCardEntity
        ): Boolean {
            return oldItem.salePageId == newItem.salePageId
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Only HotSaleRankingViewHolder rows are bound; any other holder is left unchanged.
        when (holder) {
            is HotSaleRankingViewHolder -> {
                holder.productCardView.apply {
                    contentDescription = String.format(
                        context.getString(StringIds.content_des_hot_sale_rank_product_card),
                        item.salePageId.toString()
                    )
                    setup(item)
                    // Adapter positions start at 0 and ranks at 1, so the first row shows rank 1.
                    setRanking(position + 1)
                    setTracking(holder.itemView.context.getString(HotSaleStringIds.ga_data_category_favorite_hot_sale))
                }

                // Each bind sets a new listener with the current item and position, replacing the
                // one a recycled view held.
                holder.itemView.setOnClickListener(ProductClickListener(holder, item, position))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val hotSaleRankingProductCardView = HotSaleRankingProductCardView(
            context,
            null,
            HotSaleRankingTracking(),
            0
        )
        // viewType is not read, so every row gets the same kind of card view.
        return HotSaleRankingViewHolder(hotSaleRankingProductCardView, ItemSelectAction(parent))
    }

    companion object {
        private val DIFF_CALLBACK = ItemDiffCallback()
    }
}
