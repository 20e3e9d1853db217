package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * Whether the shop asks members to fill in the registration form; data is null when the call failed.
 */
data class RegistrationSettingToggle(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: Boolean? = null,
)
