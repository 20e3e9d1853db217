/*
 * Response envelope with nullable ReturnCode and Message strings, and a Data object that Gson
 * parses into LineJoiningRewardInfoData.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class LineJoiningRewardInfo(

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Message")
    val message: String?,

    @Suppress("PropertyName")
    @SerializedName("Data")
    val data: LineJoiningRewardInfoData,
)
