package com.torlanix.base.facebook.model

import com.google.gson.annotations.SerializedName

/**
 * The attachments of a post with a single photo: each item's media image is the picture.
 */
data class FBSubPhoto(
    @SerializedName("data")
    val data: List<Item> = emptyList(),
) {
    data class Item(
        @SerializedName("media")
        val media: Media? = null,
    )

    data class Media(
        @SerializedName("image")
        val image: Image? = null,
    )

    data class Image(
        @SerializedName("src")
        val src: String? = null,
    )
}
