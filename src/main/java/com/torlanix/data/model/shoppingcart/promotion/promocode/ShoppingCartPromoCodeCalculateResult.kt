package com.torlanix.data.model.shoppingcart.promotion.promocode

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Whether a promo code matches the cart and what it gives: the promotion engine type and the
 * discount, what it targets (sale pages or the whole shop), whether e-coupons can still be used
 * with it, and the amount the cart must reach when it does not match yet, and the code itself.
 */
data class ShoppingCartPromoCodeCalculateResult(
    @SerializedName("IsMatched")
    val isMatched: Boolean?,
    @SerializedName("CanUseCyteRo")
    val canUseCyteRo: Boolean?,
    @SerializedName("PoolGroupId")
    val poolGroupId: String?,
    @SerializedName("ReachPrice")
    val reachPrice: BigDecimal?,
    @SerializedName("PromotionEngineType")
    val promotionEngineType: String?,
    @SerializedName("TargetType")
    val targetType: String?,
    @SerializedName("IsExcludeTargetType")
    val isExcludeTargetType: Boolean,
    @SerializedName("RuleDiscount")
    val ruleDiscount: BigDecimal?,
    @SerializedName("PromoCode")
    val promoCode: String? = null,
)
