package com.torlanix.data.model.infomodule.videodetailv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import kotlinx.parcelize.Parcelize

/**
 * A video: its id, title, publish date, the YouTube link, the HTML introduction and the products
 * recommended with it.
 */
@Parcelize
data class InfoModuleVideoDetailData(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("PublishedDate")
    val publishedDate: String? = null,
    @SerializedName("ClipLink")
    val clipLink: String? = null,
    @SerializedName("Introduction")
    val introduction: String = "",
    @SerializedName("ItemList")
    val itemList: MutableList<InfoModuleCommonDetailDataItemList> = mutableListOf(),
) : Parcelable
