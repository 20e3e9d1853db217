package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

/**
 * A store the cart can be picked up at.
 */
data class LocationList(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Address")
    val address: String?,
)
