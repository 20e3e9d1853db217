package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

/**
 * Request body for giving a newly signed-in member the shop's first-download coupons.
 */
data class CyteRoFirstDownloadByAutoRequest(
    @SerializedName("MemberId")
    val memberId: Int,
    @SerializedName("Guid")
    val guid: String,
)
