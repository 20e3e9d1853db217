package shoppingcart.salepage

import android.view.View
import android.widget.TextView
import app.cart.promotion.BaseItemAdapter.ItemViewHolder
import app.cart.promotion.ShoppingCartAdapter.ShoppingCartListener
import app.click.DispatchingClickListener
import cart.R
import cart.salepage.SalePageSlot
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import prilavik.BasicPrilaVikLayout
import prilavik.ThresholdPrilaVikLayout
import pricing.PriceFormatHelper
import java.math.BigDecimal

/**
 * Header over the refrigerated sale pages of the cart.
 */
class TemperatureViewHolder(itemView: View) : ItemViewHolder<SalePageSlot>(itemView) {
    private val title: TextView? = itemView.findViewById(R.id.temperature_view_title)

    override fun bind(item: SalePageSlot) {
        title?.setText(R.string.shoppingcart_temperature_refrigerator)
    }
}

/**
 * Header over the frozen sale pages of the cart.
 */
class TemperatureSubViewHolder(itemView: View) : ItemViewHolder<SalePageSlot>(itemView) {
    private val title: TextView? = itemView.findViewById(R.id.temperature_view_title)

    override fun bind(item: SalePageSlot) {
        title?.setText(R.string.shoppingcart_temperature_freezer)
    }
}

/**
 * Title over the promotions the cart matches.
 */
class PromotionTitleViewHolder(itemView: View) : ItemViewHolder<SalePageSlot>(itemView) {
    private val title: TextView? = itemView.findViewById(R.id.promotion_tag)

    override fun bind(item: SalePageSlot) {
        title?.setText(R.string.shoppingcart_promotion_matched_title)
    }
}

/**
 * Title over the promotions the cart does not match yet.
 */
class PromotionSubTitleViewHolder(itemView: View) : ItemViewHolder<SalePageSlot>(itemView) {
    private val title: TextView? = itemView.findViewById(R.id.promotion_tag)

    override fun bind(item: SalePageSlot) {
        title?.setText(R.string.shoppingcart_promotion_unmatched_title)
    }
}

/**
 * One promotion of the cart: its kind and title; a tap opens the promotion.
 */
class PromotionViewModel(itemView: View, val promotionListener: ShoppingCartListener) : ItemViewHolder<SalePageSlot>(itemView) {
    private val tag: TextView? = itemView.findViewById(R.id.promotion_content_tag)
    private val content: TextView? = itemView.findViewById(R.id.promotion_content)

    override fun bind(item: SalePageSlot) {
        val wrapper = item as PromotionListWrapper
        tag?.setText(
            when (wrapper.promotionType()) {
                PromotionTypeDef.ReachQty -> R.string.shoppingcart_promotion_tag_reach_qty
                PromotionTypeDef.TotalPriceFreeGift -> R.string.shoppingcart_promotion_tag_free_gift
                else -> R.string.shoppingcart_promotion_tag_discount
            }
        )
        content?.text = wrapper.promotionData.title.orEmpty()
        itemView.setOnClickListener(DispatchingClickListener(this, wrapper))
    }
}

/**
 * The summary row at the end of the cart list: how many items the cart holds and what they cost.
 */
class SalePageSummaryViewHolder(itemView: View) : ItemViewHolder<SalePageSlot>(itemView) {
    private val count: TextView? = itemView.findViewById(R.id.summary_salepage_count)
    private val totalPayment: TextView? = itemView.findViewById(R.id.summary_totalpayment)
    private val freeShipping: TextView? = itemView.findViewById(R.id.summary_free_shipping)

    override fun bind(item: SalePageSlot) {
        val data = (item as ShippingInfoItem).shoppingCartData
        count?.text = itemView.context.getString(R.string.shoppingcart_summary_salepage_count, data.totalSalePageCount)
        totalPayment?.text = PriceFormatHelper.createFormatter(data.totalPayment ?: BigDecimal.ZERO).toString()
        // The free-shipping line shows only when the cart ships for nothing.
        val fee = data.totalFee
        freeShipping?.visibility = if (fee != null && fee.compareTo(BigDecimal.ZERO) == 0) View.VISIBLE else View.GONE
        freeShipping?.setText(R.string.shoppingcart_free_shipping_fee)
    }
}

/**
 * The buy-extra block of the cart; the presenter fills the layout.
 */
class BasicPrilaVikViewHolder(layout: BasicPrilaVikLayout) : ItemViewHolder<SalePageSlot>(layout)

/**
 * The buy-extra block of a cart under its purchase threshold; the presenter fills the layout.
 */
class ThresholdPrilaVikViewHolder(layout: ThresholdPrilaVikLayout) : ItemViewHolder<SalePageSlot>(layout)

/**
 * A row of a view type the cart does not show; its view stays hidden.
 */
class EmptyViewHolder(itemView: View) : ItemViewHolder<SalePageSlot>(itemView)
