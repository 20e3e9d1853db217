/*
 * Gson-mapped envelope holding ReturnCode, Message and a LoginLineInfoData under Data, all
 * nullable and defaulting to null.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class LoginLineInfo(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Data")
    val data: LoginLineInfoData? = null,
    @SerializedName("Message")
    val message: String? = null
)
