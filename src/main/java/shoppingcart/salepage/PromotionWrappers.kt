package shoppingcart.salepage

import cart.salepage.SalePageSlot
import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef

/**
 * The title over the promotions the cart matches (view type 10).
 */
class DefaultPromotionWrapper : SalePageSlot {
    override fun getCount() = 10

    override fun getPosition() = 0
}

/**
 * The title over the promotions the cart does not match yet (view type 11).
 */
class NoPromotionWrapper : SalePageSlot {
    override fun getCount() = 11

    override fun getPosition() = 0
}

/**
 * One promotion row of the cart. A promotion-engine promotion is view type 21; others are 12 with
 * mode 0 (a price discount) and 14 with mode 2 (a reward or free gift).
 */
class PromotionListWrapper private constructor(
    val promotionData: PromotionList,
    private val type: PromotionTypeDef,
    val mode: Int,
    private val viewType: Int,
) : SalePageSlot {

    constructor(promotionData: PromotionList) : this(promotionData, PromotionTypeDef.PromotionEngine, 0, 21)

    constructor(promotionData: PromotionList, type: PromotionTypeDef, mode: Int) :
        this(promotionData, type, mode, if (mode == 0) 12 else 14)

    /**
     * A missing id is 0.
     */
    val promotionId: Int
        get() = promotionData.promotionId?.toInt() ?: 0

    fun promotionType(): PromotionTypeDef = type

    override fun getCount() = viewType

    override fun getPosition() = 0
}
