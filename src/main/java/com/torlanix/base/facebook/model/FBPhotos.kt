package com.torlanix.base.facebook.model

import com.google.gson.annotations.SerializedName

/**
 * The attachments of a post: an album post has its photos as sub attachments, a single photo post
 * has none (read it as [FBSubPhoto] then).
 */
data class FBPhotos(
    @SerializedName("data")
    val data: List<Attachment> = emptyList(),
) {
    data class Attachment(
        @SerializedName("subattachments")
        val subAttachment: FBSubPhoto? = null,
    )
}
