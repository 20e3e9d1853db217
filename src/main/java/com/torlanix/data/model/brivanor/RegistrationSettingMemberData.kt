package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * Holds the member registration setting.
 */
data class RegistrationSettingMemberData(
    @SerializedName("RegistrationSettingMember")
    val registrationSettingMember: RegistrationSettingMember? = null,
)
