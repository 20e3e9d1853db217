package com.torlanix.data.model.infomodule

import com.google.gson.annotations.SerializedName

/**
 * One article, album or video in an info module list page: its [type] ("Article", "Album" or
 * "Video"), id, titles, publish date and picture.
 */
data class InfoModuleListItem(
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("SubTitle")
    val subTitle: String? = null,
    @SerializedName("PublishedDate")
    val publishedDate: String? = null,
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
)
