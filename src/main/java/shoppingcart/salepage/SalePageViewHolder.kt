/*
 * Binds a gift-coupon slot to the row's coupon item view. The view is located lazily but resolved
 * in the constructor, so the cart listener is attached before any bind.
 */
package shoppingcart.salepage

import android.view.View
import app.cart.promotion.BaseItemAdapter.ItemViewHolder
import app.cart.promotion.ShoppingCartAdapter.ShoppingCartListener
import app.download.lazyFindViewInView
import app.resources.ViewIds
import cart.salepage.SalePageSlot
import com.torlanix.module.shoppingcart.ui.checksalepage.viewholder.SalePageGiftCouponItemView

class SalePageViewHolder(itemView: View,listener: ShoppingCartListener) : ItemViewHolder<SalePageSlot>(itemView) {

    private val giftCouponView: Lazy<SalePageGiftCouponItemView> = itemView.lazyFindViewInView<SalePageGiftCouponItemView>(ViewIds.shoppingcart_salepage_item_view)

    init {
        giftCouponView.value.onItemClickListener = listener
    }
    override fun bind(item: SalePageSlot) {
        // bind accepts only SalePageGiftCouponWrapper slots; any other slot type throws
        // ClassCastException here.
        val index = (item as SalePageGiftCouponWrapper)
        giftCouponView.value.setupView(index)
    }

}
