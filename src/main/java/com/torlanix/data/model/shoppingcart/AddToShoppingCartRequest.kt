/*
 * Request body for adding an item to the shopping cart, which Gson serializes under the listed
 * keys. skuId goes out as saleProductSKUId. optionalInfo is the only nullable field, so every
 * other value must be supplied.
 */
package com.torlanix.data.model.shoppingcart

import com.google.gson.annotations.SerializedName

data class AddToShoppingCartRequest(
        @SerializedName("shopId")
        val shopId: Int,

        @SerializedName("salePageId")
        val salePageId: Long,

        @SerializedName("saleProductSKUId")
        val skuId: Long,

        @SerializedName("qty")
        val qty: Int,

        @SerializedName("optionalTypeDef")
        val optionalTypeDef: String,

        @SerializedName("optionalTypeId")
        val optionalTypeId: Int,

        @SerializedName("IsSkuQtyAccumulate")
        val isSkuQtyAccumulate: Boolean,

        @SerializedName("optionalInfo")
        val optionalInfo: InsertItemOption?
)
