package com.torlanix.base.facebook.model

import com.google.gson.annotations.SerializedName

/**
 * A post of the fan page: its id ("{pageId}_{postId}"), text, link, kind ([type]: status, link,
 * photo, video), when it was made and its picture.
 */
data class FBData(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status_type")
    val statusType: String? = null,
    @SerializedName("created_time")
    val createdTime: String? = null,
    @SerializedName("full_picture")
    val fullPicture: String? = null,
)
