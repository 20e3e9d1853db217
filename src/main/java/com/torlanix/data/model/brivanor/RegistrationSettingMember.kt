package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * What a member must give on registration, and whether the information-security wording is used.
 */
data class RegistrationSettingMember(
    @SerializedName("RegistrationSettingEntity")
    val registrationSettingEntity: RegistrationSettingEntity? = null,
    @SerializedName("IsInfoSecurityEnable")
    val isInfoSecurityEnable: Boolean? = null,
)
