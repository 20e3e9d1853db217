/*
 * Gson-mapped envelope whose Data is a LoginLineConfirmCodeData; all three fields are nullable and
 * default to null.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class LoginLineConfirmCodeResult(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Data")
    val data: LoginLineConfirmCodeData? = null,
    @SerializedName("Message")
    val message: String? = null,
)
