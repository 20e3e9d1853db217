package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * The countries a phone number can be registered in; data is null when the call failed.
 */
data class GetCountryProfileListResponse(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    var data: List<CountryProfile>? = null,
)
