package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * A promotion the shop shows on one pay type until a set time: the tag text (title, then message),
 * its colour and link, and the bank promotion images.
 */
data class ShopPayTypeDisplaySettingDetail(
    @SerializedName("PayTypeDef")
    val payTypeDef: String?,
    @SerializedName("DisplayText")
    val displayText: List<String> = emptyList(),
    @SerializedName("ColorCode")
    val colorCode: String,
    @SerializedName("LinkUrl")
    val linkUrl: String?,
    @SerializedName("DisplayEndDateTime")
    val displayEndDateTime: TorlanixDate,
    @SerializedName("Images")
    val images: List<BankPromotionImageDetail>?,
)
