package com.torlanix.data.model.referee

import com.google.gson.annotations.SerializedName

/**
 * The answer of GetAppRefereeProfile: whether choosing a referee needs a login and whether the
 * employee column is shown.
 */
data class LocationRefereeSetting(
    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("IsRequireLogin")
    val isRequireLogin: Boolean,

    @SerializedName("IsEmployeeColumnVisible")
    val isEmployeeColumnVisible: Boolean,
)
