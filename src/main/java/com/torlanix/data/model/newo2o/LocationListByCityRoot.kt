package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

/**
 * The stores of one city, area or of the overseas list, in the same shape as [LocationListRoot].
 */
data class LocationListByCityRoot(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val datum: LocationListRoot.Datum
)
