package com.torlanix.data.model.infomodule.videolist

import com.google.gson.annotations.SerializedName

/**
 * One page of the shop's videos as the info module list API returns it: the return code, the
 * message, and the entries under data.
 */
data class VideoModule(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: Data?,
) {
    data class Data(
        @SerializedName("List")
        val list: List<Any>?,
    )
}
