package com.torlanix.base.facebook.model

import com.google.gson.annotations.SerializedName

/**
 * The app access token the Graph API hands out for reading the fan page.
 */
data class FBLogin(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("token_type")
    val tokenType: String? = null,
)
