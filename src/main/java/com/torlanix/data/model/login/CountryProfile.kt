package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * A country a phone number can be registered in: its id, calling code (e.g. 886) and alias code (e.g. TW).
 */
data class CountryProfile(
    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("CountryCode")
    val countryCode: String? = null,
    @SerializedName("AliasCode")
    val aliasCode: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("EnglishName")
    val englishName: String? = null,
)
