/*
 * Holds one taken coupon as Gson reads it, with each field bound to its JSON key. The class does
 * no parsing or checking of its own.
 */
package com.torlanix.data.model.php

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Start and end dates stay raw strings, while UseDatetime goes through TorlanixDate. UseStatus and
 * TakeStatus arrive as booleans, separate from the string Status, and only memberId is declared
 * nullable.
 */
data class PhpCouponTakeData(
    @SerializedName("UserCouponId")
    val userCouponId: Long,

    @SerializedName("MemberId")
    val memberId: Int?,

    @SerializedName("ShopId")
    val shopId: Long,

    @SerializedName("PubContentId")
    val pubContentId: Int,

    @SerializedName("CouponSerialNumber")
    val couponSerialNumber: String,

    @SerializedName("SerialNumber1")
    val serialNumber1: String,

    @SerializedName("SerialNumber2")
    val serialNumber2: String,

    @SerializedName("SerialNumber3")
    val serialNumber3: String,

    @SerializedName("Status")
    val status: String,

    @SerializedName("UseStatus")
    val isUsed: Boolean,

    @SerializedName("TakeStatus")
    val isTaken: Boolean,

    @SerializedName("UseStartDate")
    val useStartDate: String,

    @SerializedName("UseEndDate")
    val useEndDate: String,

    @SerializedName("Kind")
    val kind: String,

    @SerializedName("UseAfterDay")
    val useAfterDay: Int,

    @SerializedName("UseDuration")
    val useDuration: Int,

    @SerializedName("LocationCouponUseDurationType")
    val locationCouponUseDurationType: String,

    @SerializedName("UseDatetime")
    val useDateTime: TorlanixDate,
)
