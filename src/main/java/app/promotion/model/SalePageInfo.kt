/*
 * Gson model of a sale page's product details; every field is nullable and defaults to null, so
 * callers must handle any key missing from the JSON.
 */
package app.promotion.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class SalePageInfo {
    @SerializedName("salePageId")
    val salePageId: Int? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * BigDecimal keeps the parsed price exact, with no floating-point rounding.
     */
    @SerializedName("price")
    val price: BigDecimal? = null

    @SerializedName("picUrl")
    val picUrl: String? = null

    @SerializedName("dynamicPicUrl")
    val dynamicPicUrl: String? = null

    @SerializedName("isDynamicPic")
    val isDynamicPic: Boolean? = null

    @SerializedName("picList")
    val picList: List<String>? = null

    @SerializedName("suggestPrice")
    val suggestPrice: BigDecimal? = null

    @SerializedName("sellingQty")
    val sellingQty: Int? = null

    @SerializedName("isSoldOut")
    val isSoldOut: Boolean? = null

    @SerializedName("statusDef")
    val statusDef: String? = null

    @SerializedName("salePageCode")
    val salePageCode: String? = null

    /**
     * Kept as the raw Long received; no date conversion happens here.
     */
    @SerializedName("sellingStartDateTime")
    val sellingStartDateTime: Long? = null

    @SerializedName("soldOutActionType")
    val soldOutActionType: String? = null
}
