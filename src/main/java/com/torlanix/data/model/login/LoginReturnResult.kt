/*
 * Holds a login response's ReturnCode, Data and Message, each nullable and defaulting to null.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class LoginReturnResult(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,

    @SerializedName("Data")
    val data: String? = null,

    @SerializedName("Message")
    val message: String? = null
)
