/*
 * Base for cart rows built on one sale page: each row reads its quantity, price, id and points-pay
 * data straight from the wrapped sale page. Subclasses supply the view type and may override
 * purchasability, promotions, gifts and quantity edits, which default to false, empty, null and
 * doing nothing.
 */
package cart.salepage

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList
import java.math.BigDecimal

abstract class CartSalePageItem(
    val salePage: TelreMex,
    val shoppingCartId: Long,
    private val itemPosition: Int,
    val periodSalePageWrapper: PeriodSalePageWrapper,
    val isSelectedOnly: Boolean = false,
) : SalePageSlot {

    var selected: Boolean = false

    abstract fun getViewType(): Int

    /**
     * Reports the view type as the slot's count, so the cart adapter switches on whatever
     * getViewType returns.
     */
    override fun getCount(): Int = getViewType()

    override fun getPosition(): Int = itemPosition

    open val isPurchasable: Boolean
        get() = false

    open val promotionList: List<SalePagePromotionList>
        get() = emptyList()

    open val giftList: List<SalePageGiftList>?
        get() = null

    open fun setQuantity(quantity: Int) {}

    val qtyLimit: Int
        get() = salePage.qtyLimit.toInt()

    val qty: Int
        get() = salePage.qty.toInt()

    val salePageId: Int
        get() = salePage.salePageId.toInt()

    val saleProductSkuId: Int
        get() = salePage.saleProductSKUId.toInt()

    val title: String?
        get() = salePage.title

    val skuPropertyDisplay: String?
        get() = salePage.skuPropertyDisplay

    val isPointsPayPair: Boolean
        get() = salePage.isPointsPayPair

    /**
     * With no points-pay pair, the id and the points read 0 and the price reads BigDecimal.ZERO,
     * so callers get defaults instead of null for a plain sale page.
     */
    val pointsPayId2: Int
        get() = salePage.pointsPayPair?.PointsPayId ?: 0

    val pointsPayPoints: Int
        get() = salePage.pointsPayPair?.PairsPoints ?: 0

    val pointsPayPrice: BigDecimal?
        get() = if (salePage.pointsPayPair != null) salePage.pointsPayPair.PairsPrice else BigDecimal.ZERO

    val totalPayment: BigDecimal?
        get() = salePage.totalPayment

    val totalDiscount: BigDecimal?
        get() = salePage.totalDiscount

    val picUrl: String?
        get() = salePage.picUrl

    val salePageGroupSeq: Int
        get() = salePage.salePageGroupSeq.toInt()

    var cachedFlag: Boolean? = null
}
