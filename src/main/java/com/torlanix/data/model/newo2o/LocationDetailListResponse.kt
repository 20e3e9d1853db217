/*
 * Holds a Gson-parsed reply with a return code, a message and a list of location entries.
 */
package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

data class LocationDetailListResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: List<LocationListDataList>
)
