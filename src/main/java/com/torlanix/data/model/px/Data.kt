/*
 * Gson fills this from the JSON keys Receiver and ShoppingCartV2, and either stays null when
 * absent.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Receiver")
    val receiver: Receiver?,
    @SerializedName("ShoppingCartV2")
    val shoppingCartData: ShoppingCartData?
)
