package com.torlanix.retrofit.shoppingcart

import com.google.gson.annotations.SerializedName

/**
 * Answer to a cart quantity change. With API5110 the server could not take the asked quantity and
 * data holds the item as it stored it.
 */
data class ModifyShoppingCartItemResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: Data?
) {
    data class Data(
        @SerializedName("ShoppingCartItem")
        val shoppingCartItem: ShoppingCartItem?
    )

    data class ShoppingCartItem(
        @SerializedName("SalePageId")
        val salePageId: Int?,
        @SerializedName("Qty")
        val qty: Int?
    )
}
