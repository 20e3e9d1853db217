/*
 * Describes the JSON reply listing the latest purchased products, which Gson maps through the
 * SerializedName keys. The outer class holds a return code and an optional list of nested Product
 * entries. Each entry holds one sale page's title, prices, pictures, stock and selling status.
 */
package com.torlanix.data.model.salepage

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal

/**
 * Data is nullable, so callers must handle a missing list apart from an empty one.
 */
data class LatestPurchasedProduct(
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Data")
    val data: List<Product>?,
) {
    /**
     * Every field is nullable with a null default, so a product whose JSON omits any key still
     * builds and the caller chooses the fallback.
     */
    data class Product(
        @SerializedName("Id")
        val salePageId: Int? = null,
        @SerializedName("Title")
        val title: String? = null,
        @SerializedName("Price")
        val price: BigDecimal? = null,
        @SerializedName("PicUrl")
        val picUrl: String? = null,
        @SerializedName("DynamicPicUrl")
        val dynamicPicUrl: String? = null,
        @SerializedName("IsDynamicPic")
        val isDynamicPic: Boolean? = null,
        @SerializedName("PicList")
        val picList: List<String>? = null,
        @SerializedName("SuggestPrice")
        val suggestPrice: BigDecimal? = null,
        @SerializedName("SellingQty")
        val sellingQty: Int? = null,
        @SerializedName("IsSoldOut")
        val isSoldOut: Boolean? = null,
        @SerializedName("StatusDef")
        val statusDef: String? = null,
        @SerializedName("SalePageCode")
        val salePageCode: String? = null,
        @SerializedName("SellingStartDateTime")
        val sellingStartDateTime: TorlanixDate? = null,
        @SerializedName("SoldOutActionType")
        val soldOutActionType: String? = null,
    )
}
