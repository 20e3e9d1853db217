package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

/**
 * The stores whose name or address match a search text; data is null when the server sent none.
 */
data class LocationListBySearch(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: Data?
) {
    data class Data(
        @SerializedName("LocationList")
        val locationList: List<LocationListDataList>?
    )
}
