package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * The member-zone features of the shop and whether each is on.
 */
data class BrivanorSettingListReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: List<Setting> = emptyList(),
) {
    data class Setting(
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("IsEnable")
        val isEnable: Boolean = false,
)
}
