package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

/**
 * An area the cart can ship to with one delivery type: its id and name, whether it is in the shop's
 * own country (local), the delivery type it goes with and the country it is in.
 */
data class ShippingArea(
    @SerializedName("Id")
    val id: Long? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("IsLocal")
    val local: Boolean = false,
    @SerializedName("DeliveryTypeId")
    val deliveryTypeId: Int = 0,
    @SerializedName("DeliveryTypeName")
    val deliveryTypeName: String? = null,
    @SerializedName("IsDisplayDeliveryType")
    val isDisplayDeliveryType: Boolean = false,
    @SerializedName("CountryId")
    val countryId: Int = 0,
    @SerializedName("CountryName")
    val countryName: String? = null,
)
