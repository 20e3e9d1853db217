package com.torlanix.data.model.infomodule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A product recommended under an article, album or video: its sale page, title, pictures
 * (protocol-relative urls, "//host/path") and prices.
 */
@Parcelize
data class InfoModuleCommonDetailDataItemList(
    @SerializedName("SalePageId")
    val salePageId: Int = 0,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("PicUrl")
    val picUrl: String? = null,
    @SerializedName("PicList")
    val picList: List<String>? = null,
    @SerializedName("Price")
    val price: BigDecimal? = null,
    @SerializedName("SuggestPrice")
    val suggestPrice: BigDecimal? = null,
) : Parcelable
