/*
 * Gson maps the capitalized JSON keys onto nullable fields, so any key that is absent leaves null.
 */
package com.torlanix.data.model.php

import com.google.gson.annotations.SerializedName

data class PhpCouponFirstDownloadByAutoResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Data")
    val data: List<Int>?,
)
