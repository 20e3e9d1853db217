/*
 * Holds City, CityName and DistrictList values; the defaults allow a no-argument constructor, and
 * districts start empty.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class CityList(
    @SerializedName("City")
    var city: String? = null,

    @SerializedName("CityName")
    var cityName: String? = null,

    @SerializedName("DistrictList")
    var districtList: List<DistrictListKt> = emptyList()
)
