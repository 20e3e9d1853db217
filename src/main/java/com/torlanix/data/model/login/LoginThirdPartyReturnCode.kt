package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * The answer of a third-party sign-in; data carries the session token when it succeeded.
 */
data class LoginThirdPartyReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: LoginThirdPartyReturnCodeData? = null,
)
