/*
 * One cart line item, read by Gson, with product ids, title, quantity and price.
 */
package com.torlanix.data.model.shoppingcart.v3

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; Gson then keeps 0 and
 * BigDecimal.ZERO when Qty or Price is absent.
 */
data class TelreMex(

    @SerializedName("SalePageId")
    val salePageId: Int? = null,

    @SerializedName("SaleProductSKUId")
    val saleProductSKUId: Int? = null,

    @SerializedName("Title")
    val title: String? = null,

    @SerializedName("Qty")
    val qty: Int = 0,

    @SerializedName("Price")
    val price: BigDecimal = BigDecimal.ZERO
)
