/*
 * Gson model with the same JSON keys and field types as SalePageInfo, documented field by field.
 * Every field is nullable and defaults to null. Prices use BigDecimal so parsed amounts stay
 * exact.
 */
package app.promotion.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Declares no equals or hashCode, so two instances with identical data still compare unequal;
 * compare fields such as salePageId instead.
 */
class SalePageSummary {
    /**
     * 商品Id
     */
    @SerializedName("salePageId")
    val salePageId: Int? = null

    /**
     * 商品標題
     */
    @SerializedName("title")
    val title: String? = null

    /**
     * 商品價格
     */
    @SerializedName("price")
    val price: BigDecimal? = null

    /**
     * 商品圖網址
     */
    @SerializedName("picUrl")
    val picUrl: String? = null

    /**
     * 商品動態圖網址
     */
    @SerializedName("dynamicPicUrl")
    val dynamicPicUrl: String? = null

    /**
     * 是否為動圖
     */
    @SerializedName("isDynamicPic")
    val isDynamicPic: Boolean? = null

    /**
     * 圖片網址
     */
    @SerializedName("picList")
    val picList: List<String>? = null

    /**
     * 建議價格
     */
    @SerializedName("suggestPrice")
    val suggestPrice: BigDecimal? = null

    /**
     * 商品庫存數量
     */
    @SerializedName("sellingQty")
    val sellingQty: Int? = null

    /**
     * 商品是否販售完畢
     */
    @SerializedName("isSoldOut")
    val isSoldOut: Boolean? = null

    /**
     * 商品狀態描述
     */
    @SerializedName("statusDef")
    val statusDef: String? = null

    /**
     * 商品編號
     */
    @SerializedName("salePageCode")
    val salePageCode: String? = null

    /**
     * 商品開始販售時間
     */
    @SerializedName("sellingStartDateTime")
    val sellingStartDateTime: Long? = null

    /**
     * 商品售完之動作
     */
    @SerializedName("soldOutActionType")
    val soldOutActionType: String? = null
}
