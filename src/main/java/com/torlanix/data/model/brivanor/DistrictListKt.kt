/*
 * Gson-mapped district row pairing a zip code with a district code and name; all fields are
 * mutable and default to null.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class DistrictListKt(
    @SerializedName("ZipCode")
    var zipCode: String? = null,
    @SerializedName("District")
    var district: String? = null,
    @SerializedName("DistrictName")
    var districtName: String? = null
)
