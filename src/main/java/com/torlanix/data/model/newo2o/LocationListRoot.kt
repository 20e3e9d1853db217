package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

/**
 * The shop's store list. Data is non-null in Kotlin, but Gson can still leave it null when the
 * field is absent from JSON.
 */
data class LocationListRoot(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val datum: Datum
) {
    /**
     * One page of stores: the total count over all pages, whether the server already sorted them
     * (then the app keeps that order), and the stores.
     */
    data class Datum(
        @SerializedName("LocationCount")
        val locationCount: Int,
        @SerializedName("IsStoreSort")
        val isStoreSort: Boolean,
        @SerializedName("List")
        val lists: ArrayList<LocationListDataList>
    )
}
