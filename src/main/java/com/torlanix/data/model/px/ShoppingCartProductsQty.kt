/*
 * Gson fills these classes from a JSON response, where Data.AllQty lists each product as a
 * SalePageId with its quantity.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class ShoppingCartProductsQty(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Data") val data: Data?
) {
    data class Data(@SerializedName("AllQty") val allQty: List<Product>)

    data class Product(
        @SerializedName("SalePageId") val salePageId: Int,
        @SerializedName("Qty") val qty: Int
    )
}
