/*
 * Shows back-in-stock subscriptions in a RecyclerView, with an optional info header as the first
 * row and swipeable product cards below. ListAdapter diffs submitted lists with
 * BackInStockDiffCallback. getItemViewType picks the row kind, onCreateViewHolder builds the
 * matching view, and onBindViewHolder fills it from the BackInStockInfo at that position. Card and
 * delete taps reach the fragment's ProductActionListener through BackInStockClickListener.
 */
package backinstock

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res2.ColorRes
import app.res2.DrawableIds
import app.resources.StringIds
import app.theme.StockStatusTextHelper
import cart.AddShoppingCartListener
import com.torlanix.trace.backinstock.BackInStockFragment
import com.torlanix.trace.backinstock.view.BackInStockCardView
import com.torlanix.trace.backinstock.view.BaseSwipeItemView
import com.torlanix.trace.view.InfoHeaderView
import app.datetime.DateRange
import tracking.BackInStockTracking

class BackInStockAdapter(
    val listener: BackInStockFragment.ProductActionListener,
    private val lifecycleOwner: LifecycleOwner,
    private val headerStrings: List<SpannableString>?
) : ListAdapter<BackInStockInfo, RecyclerView.ViewHolder>(diffCallback) {

    // A first item with salePageId -1 stands for the info header
    override fun getItemViewType(position: Int): Int {
        // Both conditions must hold. A salePageId of -1 at any later position, or a normal item at
        // position 0, is bound as a card (type 0).
        val itemType = if (getItem(position).salePageId == -1 && position == 0) 1 else 0
        return itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == 1) {
            // Type 1 gets the header. Every other value gets a card wrapped in a BaseSwipeItemView
            // whose action is labelled with the delete string.
            InfoHeaderViewHolder(InfoHeaderView(parent.context))
        } else {
            val backInStockCardView = BackInStockCardView(parent.context)
            BackInStockCardViewHolder(BaseSwipeItemView(
                    parent.context.getString(StringIds.trace_salepage_delete),
                    backInStockCardView,
                    parent.context
            ), backInStockCardView)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Headers and cards are told apart here by holder class, not by view type.
        if (holder is BackInStockCardViewHolder) {
            val item = getItem(position)
            val clickListener = listener
            val lifecycleOwner = lifecycleOwner
            holder.cardView.let {
                it.addToCartButton.apply {
                    setSalePageId(item.salePageId)
                    setSkuId(item.saleProductSkuId)
                    setMode(BackInStockTracking())
                    setonAddShoppingCartListener(AddShoppingCartListener(clickListener, item))
                    setLifecycleOwner(lifecycleOwner)
                }

                it.setImage(item.saleProductImage)

                // Each branch resets what the other changes (tag visibility, image alpha, button
                // enabled state). This way a recycled holder that last showed a sold-out item
                // looks normal again.
                if (item.isSoldOut) {
                    with(StockStatusTextHelper) { it.notForSaleTagView.setStockStatusText(item.soldOutActionType) }
                    it.notForSaleTagView.visibility = View.VISIBLE
                    it.productImage.alpha = 0.5f
                    it.addToCartButton.apply {
                        isEnabled = false
                        setBackgroundResource(DrawableIds.bg_basket_can_not_buy)
                        setTextColor(context.getColor(ColorRes.basket_can_not_buy))
                    }
                } else {
                    it.notForSaleTagView.visibility = View.GONE
                    it.productImage.alpha = 1f
                    it.addToCartButton.isEnabled = true
                    it.priceFormatter.styleAddShoppingCartButton(it.addToCartButton)
                }

                it.titleView.text = item.saleProductTitle

                it.priceViewHelper.bind(item.saleProductPrice, item.saleProductSuggestPrice)

                val originSkuName = item.saleProductSkuName
                val originSubscribeTime = item.backInStockSubscribedTime

                // "-1" marks a product without a sku name
                if (originSkuName != "-1") {
                    it.skuView.text = originSkuName
                } else {
                    it.skuView.text = ""
                }

                // Likewise the subscribe time is only written when present and is cleared
                // otherwise.
                if (originSubscribeTime != null) {
                    // The subscribe label is followed directly by the text of a DateRange built
                    // from the stored millisecond timestamp.
                    val range = DateRange(originSubscribeTime.getMillis())
                    it.addTimeView.text = it.context.getString(StringIds.back_in_stock_management_page_subscribe_string) + range.toString()
                } else {
                    it.addTimeView.text = ""
                }

                // Kind 1 on the delete view calls onRemove, and kind 0 on the card calls
                // onNotifyClick. New listeners are made on each bind, so they capture the current
                // item.
                it.deleteView.setOnClickListener(BackInStockClickListener(clickListener, item, 1))
                it.setOnClickListener(BackInStockClickListener(clickListener, item, 0))
            }
        } else if (holder is InfoHeaderViewHolder && this.headerStrings != null) {
            // When headerStrings is null, the header view is still created but nothing is appended
            // to it.
            holder.headerView.appendInfoStrings(this.headerStrings)
        }
    }

    class InfoHeaderViewHolder(val headerView: InfoHeaderView) : RecyclerView.ViewHolder(headerView)

    class BackInStockCardViewHolder(val swipeItemView: BaseSwipeItemView, val cardView: BackInStockCardView) : RecyclerView.ViewHolder(swipeItemView)

    class BackInStockDiffCallback : DiffUtil.ItemCallback<BackInStockInfo>() {

        override fun areItemsTheSame(oldItem: BackInStockInfo, newItem: BackInStockInfo): Boolean {
            // Price is part of identity, so a price change makes DiffUtil treat the row as removed
            // and re-added. BigDecimal equality also compares scale, so 10.0 and 10.00 count as
            // different.
            return oldItem.salePageId == (newItem.salePageId) && oldItem.saleProductSkuId == (newItem.saleProductSkuId) && oldItem.saleProductPrice == (newItem.saleProductPrice)
        }

        override fun areContentsTheSame(oldItem: BackInStockInfo, newItem: BackInStockInfo): Boolean {
            // Data class equality covers all twelve fields, so any change, such as a new subscribe
            // time, rebinds the row.
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * One stateless callback instance is shared by every adapter.
         */
        private val diffCallback = BackInStockDiffCallback()
    }
}
