/*
 * Maps a cart weight check from JSON through Gson: a message, five flags for which weight limits
 * are exceeded or whether several delivery types apply, and the total and maximum weights as
 * BigDecimal so the decimals stay exact.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Overweight(
    @SerializedName("OverweightMessage")
    val overweightMessage: String,
    @SerializedName("IsOverweightAndHasOtherAreaDeliveryType")
    val isOverweight: Boolean,
    @SerializedName("IsNormalSaleProductTotalWeightExceedsMaxLimitWeight")
    val isNormalProductsOverweight: Boolean,
    @SerializedName("IsSelectedDeliveryTypeExceedsLimitWeight")
    val isSelectedDeliveryOverweight: Boolean,
    @SerializedName("IsAddFreeGiftExceedsLimitWeight")
    val isFreeGiftOverweight: Boolean,
    @SerializedName("IsMultipleDeliveryType")
    val isMultipleDeliveryType: Boolean,
    @SerializedName("TotalWeight")
    val totalWeight: BigDecimal,
    @SerializedName("MaxLimitWeight")
    val maxLimitWeight: BigDecimal
)
