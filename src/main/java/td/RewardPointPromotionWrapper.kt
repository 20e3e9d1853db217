/*
 * Immutable data for one promotion row that PromotionViewHolder binds. As a slot, it reports 31
 * from getCount, unlike PromotionHeader's 30, and a zero spacing from getPosition.
 */
package td

import app.backinstock.DensityUtils
import cart.salepage.SalePageSlot
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef

data class RewardPointPromotionWrapper (
    val promotionId: Int,
    val promotionType: PromotionTypeDef,
    val tagText: String,
    val description: String,
    val subDescription: String,
    val hint: String,
    val isPromotionMatchCondition: Boolean,
    val isLast: Boolean
) : SalePageSlot {
    private val topSpacing = DensityUtils.dpToPx(0f)
    override fun getPosition(): Int = topSpacing

    override fun getCount(): Int = 31
}
