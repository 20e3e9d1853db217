package com.torlanix.data.model.shoppingcart.promotion.promocode

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequestSalePage

/**
 * Asks the cart calculation whether a promo (referral) code applies to the cart as it stands:
 * its shop, shipping area, sale pages and chosen payment types.
 */
data class ShoppingCartPromoCodeCalculateRequest(
    @SerializedName("ShopId")
    val shopId: Long,
    @SerializedName("ShippingAreaId")
    val shippingAreaId: Long,
    @SerializedName("SalePageList")
    val salepages: List<ShoppingCartPromotionRequestSalePage>,
    @SerializedName("PromoCode")
    val promoCode: String,
    @SerializedName("SelectedPaymentType")
    val selectedPaymentType: List<String>,
)
