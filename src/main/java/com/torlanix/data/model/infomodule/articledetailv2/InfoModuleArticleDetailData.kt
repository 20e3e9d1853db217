package com.torlanix.data.model.infomodule.articledetailv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import kotlinx.parcelize.Parcelize

/**
 * An article: its id, title, publish date, main image, the HTML introduction and the products
 * recommended with it.
 */
@Parcelize
data class InfoModuleArticleDetailData(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("PublishedDate")
    val publishedDate: String? = null,
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
    @SerializedName("Introduction")
    val introduction: String? = null,
    @SerializedName("ItemList")
    val itemList: MutableList<InfoModuleCommonDetailDataItemList> = mutableListOf(),
) : Parcelable
