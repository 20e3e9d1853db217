/*
 * Holds the nullable LoginChannelId string that Gson reads from JSON.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class LoginLineInfoData(
    @SerializedName("LoginChannelId")
    val loginChannelId: String? = null,
)
