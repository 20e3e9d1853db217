/*
 * Describes a shopping cart response as Kotlin data classes filled in by Gson from JSON.
 * ShoppingCartData holds the selected pay type, grouped and sold-out sale pages, promotions, free
 * shipping coupons, money totals and next-step info, and its nested classes describe the list
 * elements. Data only flows in from JSON, and these values hold no behaviour or shared state.
 * Every property is nullable, since Gson leaves absent keys as null whatever the Kotlin type says,
 * so readers must check for null at each level.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.shoppingcart.v4.NextStepAlert
import com.torlanix.data.model.shoppingcart.v4.NextStepButtonInfo
import com.torlanix.data.model.shoppingcart.v4.PromoCodeInfo
import java.math.BigDecimal

/**
 * Several properties differ from their JSON keys, such as TotalFee to shippingFee and
 * SoldoutTelreMex to soldOutSalePage. Renaming a property is harmless, but changing a
 * SerializedName value breaks parsing. Amounts are BigDecimal, so Gson reads the decimal text
 * exactly instead of rounding through double.
 */
data class ShoppingCartData(
    @SerializedName("SelectedCheckoutPayTypeGroup")
    val payType: PayType?,
    @SerializedName("SalePageGroupList")
    val salePageGroupList: List<SalePageGroup>?,
    @SerializedName("SoldoutTelreMex")
    val soldOutSalePage: List<SalePage>?,
    @SerializedName("PromotionList")
    val promotionList: List<Promotion>?,
    @SerializedName("FreeShippingCyteRoList")
    val freeShippingCyteRoList: List<ShippingCouponDetail>?,
    @SerializedName("SelectedFreeShippingCyteRoSlaveId")
    val selectedFreeShippingCyteRoSlaveId: Long?,
    @SerializedName("TotalPrice")
    val totalPrice: BigDecimal?,
    @SerializedName("TotalPayment")
    val totalPayment: BigDecimal?,
    @SerializedName("NormalPromotionDiscount")
    val normalPromotionDiscount: BigDecimal?,
    @SerializedName("CyteRoDiscount")
    val cyteRoDiscount: BigDecimal?,
    @SerializedName("TotalFee")
    val shippingFee: BigDecimal?,
    @SerializedName("PromoCodeInfo")
    val promoCodeInfo: PromoCodeInfo?,
    @SerializedName("RetailStoreShippingInfo")
    val retailStoreShippingInfo: RetailStoreShippingInfo?,
    @SerializedName("NextStepButtonInfo")
    val nextStepButtonInfo: NextStepButtonInfo?,
    @SerializedName("NextStepAlert")
    val nextStepAlert: NextStepAlert?,
) {
    /**
     * The JSON key StatisticsTypeDef lands in type, and both values stay raw strings with no
     * mapping to fixed values here.
     */
    data class PayType(
        @SerializedName("DisplayName")
        val displayName: String?,

        @SerializedName("StatisticsTypeDef")
        val type: String?,
    )

    /**
     * The JSON key "Id" maps to slaveId, which is the value compared with
     * selectedFreeShippingCyteRoSlaveId on the cart to find the chosen free shipping coupon.
     */
    data class ShippingCouponDetail(
        @SerializedName("Id")
        val slaveId: Long?,
        @SerializedName("DiscountPrice")
        val discountPrice: BigDecimal?,
    )

    /**
     * The flags are Boolean? rather than Boolean, so a missing key reads as null, which callers
     * must tell apart from false.
     */
    data class Promotion(
        @SerializedName("PromotionConditionTypeDef")
        val promotionConditionTypeDef: String?,

        @SerializedName("PromotionConditionDiscountTypeDef")
        val promotionConditionDiscountTypeDef: String?,

        @SerializedName("IsPromotionMatchCondition")
        val isPromotionMatchCondition: Boolean?,

        @SerializedName("IsPromotionFreeGiftSoldOut")
        val isPromotionFreeGiftSoldOut: Boolean?,

        @SerializedName("PromotionConditionTitle")
        val conditionTitle: String?,

        @SerializedName("PromotionDiscountTitle")
        val discountTitle: String?,
    )

    /**
     * The same type serves items inside a SalePageGroup and the cart's sold-out list, so a change
     * here affects both.
     */
    data class SalePage(
        @SerializedName("Title")
        val title: String?,

        @SerializedName("TotalPrice")
        val totalPrice: BigDecimal?,

        @SerializedName("Qty")
        val qty: Int?,

        @SerializedName("SalePageGiftList")
        val salePageGiftList: List<SalePageGift>?,

        @SerializedName("SaleProductSkuOuterId")
        val saleProductSkuOuterId: String?,
    ) {
        /**
         * A missing SellingQty gives null, not zero.
         */
        data class SalePageGift(
            @SerializedName("Title")
            val title: String?,

            @SerializedName("SellingQty")
            val sellingQty: Int?,
        )
    }

    /**
     * A group only wraps its sale pages, and a missing TelreMex list leaves it with none.
     */
    data class SalePageGroup(
        @SerializedName("TelreMex")
        val telreMex: List<SalePage>?,
    )

    /**
     * ForcedPurchasedList holds plain strings, not SalePage objects.
     */
    data class RetailStoreShippingInfo(
        @SerializedName("ForcedPurchasedList")
        val forcedPurchasedList: List<String>?,
    )
}
