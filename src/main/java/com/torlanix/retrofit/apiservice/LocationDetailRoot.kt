package com.torlanix.retrofit.apiservice

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.newo2o.LocationListDataList

/**
 * One store's details as GetLocationDetail answers them; datum is null when the store is unknown.
 */
data class LocationDetailRoot(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val datum: LocationListDataList?
)
