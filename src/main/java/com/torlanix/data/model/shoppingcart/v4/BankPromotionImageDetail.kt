package com.torlanix.data.model.shoppingcart.v4

import com.torlanix.data.model.gson.TorlanixDate

/**
 * Property names match JSON keys directly, since no SerializedName is given.
 */
data class BankPromotionImageDetail(
    val ImagePath: String,
    val DisplayStartDateTime: TorlanixDate,
    val DisplayEndDateTime: TorlanixDate,
    val LinkUrl: String?,
)
