/*
 * Maps a nearby-store stock response made of a nullable Data that holds a nullable list of
 * per-location stock entries.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class NearbyRetailStoreStocks(
    @SerializedName("Data")
    val data: Data?
) {

    data class Data(
        @SerializedName("LocationList")
        val locationList: List<LocationStock>?
    )

    /**
     * Stock for one location and sale page, where JSON "SellingQty" maps to qty and distance is a
     * whole number.
     */
    data class LocationStock(
        @SerializedName("SalePageId")
        val salePageId: Int,
        @SerializedName("LocationId")
        val locationId: Int,
        @SerializedName("LocationName")
        val locationName: String,
        @SerializedName("Distance")
        val distance: Int,
        @SerializedName("SellingQty")
        val qty: Int,
    )
}
