/*
 * Data and message default to null. The JSON keys mix lowercase status and msg with capitalized
 * ones.
 */
package com.torlanix.data.model.php

import com.google.gson.annotations.SerializedName

data class PhpCouponTakeResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("Data")
    val data: PhpCouponTakeData? = null,

    @SerializedName("ReturnCode")
    val returnCode: String,

    @SerializedName("msg")
    val message: String? = null,
)
