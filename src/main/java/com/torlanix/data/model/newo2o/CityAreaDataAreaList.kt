package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

/**
 * One area of a city in the store list. type is set by the app (2 for an area row).
 */
data class CityAreaDataAreaList(
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("Title")
    var title: String? = null,
    @Transient
    var type: Int = 0
)
