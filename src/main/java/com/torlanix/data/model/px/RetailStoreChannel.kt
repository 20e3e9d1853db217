/*
 * Maps a channel-list response in which the JSON "Data" field holds the list as channelList,
 * nullable like the other fields.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class RetailStoreChannel(
    @SerializedName("Data")
    val channelList: List<ChannelDetail>?,
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
)
