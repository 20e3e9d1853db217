package com.torlanix.data.model.language

import com.google.gson.annotations.SerializedName

/**
 * The languages the shop's app can be shown in.
 */
data class AvailableLanguage(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: List<Language>?,
) {
    data class Language(
        @SerializedName("Lang")
        val lang: String?,
        @SerializedName("DisplayName")
        val displayName: String?,
    )
}
