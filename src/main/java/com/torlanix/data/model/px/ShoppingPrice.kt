/*
 * Gson fills this price from a JSON response; BigDecimal keeps the decimal value exact.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ShoppingPrice(@SerializedName("Data") val data: Data?) {
    data class Data(@SerializedName("Price") val price: BigDecimal?)
}
