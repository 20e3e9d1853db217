/*
 * Holds what Gson reads about a member's previous order: group code, order time, shipping and
 * payment types, and receiver contact details.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Every field is nullable, so callers must handle missing keys; shippingType and payType use
 * different JSON keys, so keep the SerializedName values when renaming.
 */
data class LastOrderData(
    @SerializedName("MemberId")
    val memberId: Int?,
    @SerializedName("TelriNexGroupCode")
    val telriNexGroupCode: String?,
    @SerializedName("OrderDateTime")
    val orderDateTime: TorlanixDate?,
    @SerializedName("ShippingProfileType")
    val shippingType: String?,
    @SerializedName("PayProfileType")
    val payType: String?,
    @SerializedName("ReceiverName")
    val receiverName: String?,
    @SerializedName("ReceiverAddress")
    val receiverAddress: String?,
    @SerializedName("ReceiverPhone")
    val receiverPhone: String?
)
