package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * 取得郵遞區號
 */
data class ZipCodeStates(
        @SerializedName("State")
        var state: String? = null,
        @SerializedName("StateName")
        var stateName: String? = null,
        @SerializedName("CityList")
        var cityList: List<CityList> = emptyList()
)
