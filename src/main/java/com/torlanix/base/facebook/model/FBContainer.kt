package com.torlanix.base.facebook.model

import com.google.gson.annotations.SerializedName

/**
 * A page of the fan page's posts.
 */
data class FBContainer(
    @SerializedName("data")
    val data: List<FBData> = emptyList(),
)
