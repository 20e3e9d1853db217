package com.torlanix.data.model.infomodule.articlelist

import com.google.gson.annotations.SerializedName

/**
 * One page of the shop's articles as the info module list API returns it: the return code, the
 * message, and the entries under data.
 */
data class ArticleModule(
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
