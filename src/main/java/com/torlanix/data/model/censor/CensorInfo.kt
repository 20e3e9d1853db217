package com.torlanix.data.model.censor

import com.google.gson.annotations.SerializedName

/**
 * The adult-content notice setting of the shop: its version, until when an answer holds (in days),
 * and whether the notice may be dismissed.
 */
data class CensorInfo(
    @SerializedName("versionCode")
    val versionCode: Int = 0,
    @SerializedName("expireTime")
    val expireTime: Int = 0,
    @SerializedName("isCancelable")
    val isCancelable: Boolean = false,
)
