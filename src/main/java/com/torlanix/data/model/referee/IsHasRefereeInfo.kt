package com.torlanix.data.model.referee

import com.google.gson.annotations.SerializedName

/**
 * The answer of GetIsHasReferee: its return code and whether the member already has a referee.
 */
data class IsHasRefereeInfo(
    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Data")
    val data: HasRefereeInfo,

    @SerializedName("Message")
    val message: String?,
)
