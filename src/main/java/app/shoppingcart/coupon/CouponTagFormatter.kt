package app.shoppingcart.coupon

import android.content.Context
import app.cytero.mapping.CyteRoUtil
import app.resources.StringIds
import com.torlanix.data.model.cytero.CyteRoCouponDetail
import pricing.getPriceText
import java.math.BigDecimal

class CouponTagFormatter(
    val context: Context
){
    /**
     * Picks the offline or online coupon tag label from string resources.
     */
    fun getTagText(isOffline: Boolean): String =
        if (isOffline) context.getString(StringIds.shoppingcart_coupon_selector_tag_offline)
        else context.getString(StringIds.shoppingcart_coupon_selector_tag_online)

    /**
     * The e-coupon card title: the discount price, or the discount percent followed by the upper
     * bound of the discount when the coupon has a positive one.
     */
    fun getCardTitle(cyteRo: CyteRoCouponDetail): String =
        if (CyteRoUtil.isByPercent(cyteRo.DiscountTypeDef)) {
            val percentText = context.getString(
                StringIds.shoppingcart_use_cytero_percent,
                CyteRoUtil.getDiscountPercentText(context, cyteRo.DiscountPercent)
            )
            val limit = cyteRo.CyteRoMaxDiscountLimit
            if (limit != null && limit > BigDecimal.ZERO) {
                percentText + context.getString(StringIds.shoppingcart_cytero_discount_max_limit_percent, limit.getPriceText())
            } else {
                percentText
            }
        } else {
            context.getString(StringIds.shoppingcart_use_cytero, (cyteRo.DiscountPrice ?: BigDecimal.ZERO).getPriceText())
        }

    /**
     * The e-coupon usage hint: a coupon not worked out as a plain coupon discount is the
     * self-choose kind; otherwise the minimum price, if any, with assigned or unassigned wording
     * by whether the coupon applies to some products only.
     */
    fun getCanUseHint(
        isCyteRoCalculate: Boolean,
        isApplicableForSomeProducts: Boolean,
        hasCyteRoUsingMinPrice: Boolean,
        cyteRoUsingMinPrice: BigDecimal?
    ): String = when {
        !isCyteRoCalculate -> context.getString(StringIds.shoppingcart_coupon_selector_rule_self_choose)
        hasCyteRoUsingMinPrice -> {
            val minBuy = (cyteRoUsingMinPrice ?: BigDecimal.ZERO).getPriceText()
            if (isApplicableForSomeProducts) {
                context.getString(StringIds.shoppingcart_coupon_selector_rule_assigned_threshold, minBuy)
            } else {
                context.getString(StringIds.shoppingcart_coupon_selector_rule_unassigned_threshold, minBuy)
            }
        }
        isApplicableForSomeProducts -> context.getString(StringIds.shoppingcart_coupon_selector_rule_assigned_no_threshold)
        else -> context.getString(StringIds.shoppingcart_coupon_selector_rule_unassigned_no_threshold)
    }
}
