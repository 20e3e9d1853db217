/*
 * Request body for setting a cart item's quantity; Gson sends skuId under the key
 * "saleProductSKUId".
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

data class ModifyShoppingCartItemRequest(
    @SerializedName("shopId")
    val shopId: Int,
    @SerializedName("salePageId")
    val salePageId: Long,
    @SerializedName("saleProductSKUId")
    val skuId: Long,
    @SerializedName("qty")
    val qty: Int
)
