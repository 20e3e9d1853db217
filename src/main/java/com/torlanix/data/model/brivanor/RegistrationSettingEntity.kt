package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * Whether registration asks for opt-in (and whether it is ticked by default) and for a profile, which
 * profile columns it asks for, and whether a third-party bound member skips the open-card present.
 */
data class RegistrationSettingEntity(
    @SerializedName("IsEnableRegistrationSetting")
    val isEnableRegistrationSetting: Boolean = false,
    @SerializedName("IsEnableOptIn")
    val isEnableOptIn: Boolean = false,
    @SerializedName("OptIn")
    val optIn: OptIn? = null,
    @SerializedName("IsEnableThirdPartyBindMember")
    val isEnableThirdPartyBindMember: Boolean = false,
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
