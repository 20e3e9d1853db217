/*
 * Gson-mapped reply carrying a ReturnCode string and an optional Message.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class CheckPhoneNumberResponse(
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Message")
    val message: String?,
)
