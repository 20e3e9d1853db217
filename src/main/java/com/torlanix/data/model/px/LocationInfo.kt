/*
 * Describes one location as parsed from JSON: id, name, outer code, a retail-store flag and nested
 * AddressComponents.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; a null isEnableRetailStore is a separate state from false.
 */
data class LocationInfo(
    @SerializedName("LocationId")
    val locationId: Int?,
    @SerializedName("LocationName")
    val locationName: String?,
    @SerializedName("LocationOuterCode")
    val locationOuterCode: String?,
    @SerializedName("IsEnableRetailStore")
    val isEnableRetailStore: Boolean?,
    @SerializedName("AddressComponents")
    val addressComponents: AddressComponents?
)
