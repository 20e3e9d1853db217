/*
 * Carries a cart's retail-store shipping details, filled by Gson from JSON. The SerializedName
 * annotations map the JSON's PascalCase keys onto these camelCase properties.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null. The Boolean flags
 * therefore have three states (true, false, null) that callers must resolve.
 */
data class RetailStoreShippingInfo(
    @SerializedName("LocationId")
    val locationId: String?,
    @SerializedName("LocationName")
    val locationName: String?,
    @SerializedName("DeliveryAddress")
    val deliveryAddress: String?,
    @SerializedName("DeliveryFullAddress")
    val deliveryFullAddress: String?,
    @SerializedName("ShippingProfileType")
    val shippingProfileType: String?,
    @SerializedName("IsEnableRetailStore")
    val isEnableRetailStore: Boolean?,
    @SerializedName("IsEnableHybridRetailStore")
    val isEnableHybridRetailStore: Boolean?,
    @SerializedName("NearestAvailableTimeMessage")
    val nearestAvailableTimeMessage: String?,
    @SerializedName("LatestChosenService")
    val latestChosenService: String?,
    @SerializedName("IsRetailStoreEditable")
    val isRetailStoreEditable: Boolean?,
)
