package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal

/**
 * A shipping coupon the member can use on the cart: its discount, its thresholds and how far the
 * cart is from them, and whether the cart meets each condition. Flags are null when not sent.
 */
data class ShippingCouponDetail(
    @SerializedName("Id")
    val slaveId: Long? = null,
    @SerializedName("CyteRoId")
    val cyteRoId: Long? = null,
    @SerializedName("IsOffline")
    val isOffline: Boolean? = null,
    @SerializedName("IsApplicableForSomeProducts")
    val isApplicableForSomeProducts: Boolean? = null,
    @SerializedName("TicketDisplayText")
    val ticketDisplayText: String? = null,
    @SerializedName("DiscountTypeDef")
    val discountTypeDef: String? = null,
    @SerializedName("DiscountPrice")
    val discountPrice: BigDecimal? = null,
    @SerializedName("DiscountPercent")
    val discountPercent: BigDecimal? = null,
    @SerializedName("CyteRoMaxDiscountLimit")
    val cyteRoMaxDiscountLimit: BigDecimal? = null,
    @SerializedName("HasCyteRoUsingMinPrice")
    val hasCyteRoUsingMinPrice: Boolean? = null,
    @SerializedName("CyteRoUsingMinPrice")
    val cyteRoUsingMinPrice: BigDecimal? = null,
    @SerializedName("CyteRoMinPriceBalance")
    val cyteRoMinPriceBalance: BigDecimal? = null,
    @SerializedName("IsAchieveUsingMinPrice")
    val isAchieveUsingMinPrice: Boolean? = null,
    @SerializedName("PieceThreshold")
    val pieceThreshold: Int? = null,
    @SerializedName("PieceThresholdBalance")
    val pieceThresholdBalance: Int? = null,
    @SerializedName("IsAchievePieceThreshold")
    val isAchievePieceThreshold: Boolean? = null,
    @SerializedName("IsShoppingCartItemsMeetRange")
    val isShoppingCartItemsMeetRange: Boolean? = null,
    @SerializedName("IsMatchShoppingCartShopShippingProfile")
    val isMatchShoppingCartShopShippingProfile: Boolean? = null,
    @SerializedName("UsingEndDateTime")
    val usingEndDateTime: TorlanixDate? = null,
)
