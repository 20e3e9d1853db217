package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * The address of a retail store location; the full address is null when not sent.
 */
data class AddressComponents(
    @SerializedName("FullAddress")
    val fullAddress: String?,
)
