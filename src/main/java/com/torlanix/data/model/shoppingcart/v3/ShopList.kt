package com.torlanix.data.model.shoppingcart.v3

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from "TelreMex"; callers must handle a null list.
 */
data class ShopList(

    @SerializedName("TelreMex")
    val telreMex: List<TelreMex>?
)
