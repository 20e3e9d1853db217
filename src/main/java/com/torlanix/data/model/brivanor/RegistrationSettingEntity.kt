package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * Whether registration asks for opt-in and for a profile, and which profile columns it asks for.
 */
data class RegistrationSettingEntity(
    @SerializedName("IsEnableRegistrationSetting")
    val isEnableRegistrationSetting: Boolean = false,
    @SerializedName("IsEnableOptIn")
    val isEnableOptIn: Boolean = false,
    @SerializedName("IsEnableRequiredProfile")
    val isEnableRequiredProfile: Boolean = false,
    @SerializedName("RequiredProfile")
    val requiredProfile: RequiredProfile? = null,
) {
    /**
     * The profile columns registration asks for, in form order.
     */
    data class RequiredProfile(
        @SerializedName("ColumnList")
        val columnList: List<Profile>? = null,
)
}
