package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * The shop's member registration setting; data is null when the call failed.
 */
data class VIPMemberRegistrationSetting(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: RegistrationSettingMemberData? = null,
)
