package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

/**
 * One city of the store list with its areas. type is set by the app for the list row it makes
 * (0 header, 1 city, 3 overseas footer) and is not sent by the server.
 */
data class CityAreaListDataList(
    @SerializedName("Id")
    var id: Int = 0,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("AreaList")
    var cityAreaDataAreaLists: List<CityAreaDataAreaList> = emptyList(),
    @Transient
    var type: Int = 0
)
