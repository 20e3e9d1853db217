/*
 * Wraps the value of the JSON CarrierCode field in one property.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class CarrierCode(
    @SerializedName("CarrierCode")
    val carrierCode: String
)
