package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A shipping type the cart can be checked out with (e.g. home delivery, store pickup, overseas), as
 * a group of delivery types with its fees, promotions and, for area-bound types, its shipping area.
 * The checkout screen also builds these itself, one per overseas delivery type.
 */
class DisplayShippingType {
    @SerializedName("Name")
    var name: String = ""

    @SerializedName("ShippingProfileTypeDef")
    var shippingProfileTypeDef: String? = null

    @SerializedName("ShippingAreaId")
    var shippingAreaId: Long? = null

    @SerializedName("TotalFee")
    var totalFee: BigDecimal? = null

    @SerializedName("Fee")
    var fee: BigDecimal? = null

    @SerializedName("IsRecommand")
    var isRecommand: Boolean? = null

    @SerializedName("TotalPromotionDiscount")
    var totalPromotionDiscount: BigDecimal? = null

    @SerializedName("PayShippingPromotionList")
    var payShippingPromotionList: List<PayShippingPromotion>? = null

    @SerializedName("DeliveryTypeList")
    var deliveryTypeList: MutableList<DeliveryType> = mutableListOf()
}
