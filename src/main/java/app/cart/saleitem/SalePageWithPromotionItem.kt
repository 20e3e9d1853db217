/*
 * Cart sale-page item built from a purchasability flag and a validity flag rather than a position;
 * it reports view type 3 and exposes the sale page's promotion and gift lists directly.
 */
package app.cart.saleitem

import cart.salepage.CartSalePageItem
import cart.salepage.PeriodSalePageWrapper
import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList

class SalePageWithPromotionItem : CartSalePageItem {

    val selected2: Boolean
    private val itemViewType: Int

    constructor(
        salePage: TelreMex,
        shoppingCartId: Long,
        isPurchasable: Boolean,
        periodSalePageWrapper: PeriodSalePageWrapper,
        isValid: Boolean,
    ) : super(salePage, shoppingCartId, 0, periodSalePageWrapper, isValid) {
        // isPurchasable reads this captured value, so it stays fixed even if the sale page changes
        // later.
        this.selected2 = isPurchasable
        this.itemViewType = 3
    }

    override fun getViewType(): Int {
        return itemViewType
    }

    override fun setQuantity(qty: Int) {
        salePage.qty = qty
    }


    override val isPurchasable: Boolean
        get() = selected2

    /**
     * The list held by salePage itself, not a copy.
     */
    override val promotionList: List<SalePagePromotionList>
        get() = salePage.promotionList

    override val giftList: List<SalePageGiftList>
        get() = salePage.salePageGiftList
}
