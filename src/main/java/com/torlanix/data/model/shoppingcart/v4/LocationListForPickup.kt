package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

/**
 * One page of the stores the cart can be picked up at; the data is null when the call failed.
 */
data class LocationListForPickup(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val locationListForPickUpData: Data?,
) {
    data class Data(
        @SerializedName("LocationList")
        val locationLists: List<LocationList>?,
    )
}
