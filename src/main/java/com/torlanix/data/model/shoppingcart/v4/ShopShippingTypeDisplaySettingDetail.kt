package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * A promotion tag the shop shows on one shipping type until a set time: the tag text (title, then
 * message) and its colour.
 */
data class ShopShippingTypeDisplaySettingDetail(
    @SerializedName("ShopShippingTypeId")
    val shopShippingTypeId: Int,
    @SerializedName("DisplayText")
    val displayText: List<String> = emptyList(),
    @SerializedName("ColorCode")
    val colorCode: String,
    @SerializedName("DisplayEndDateTime")
    val displayEndDateTime: TorlanixDate,
)
