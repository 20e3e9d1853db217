package com.torlanix.data.model.infomodule.albumdetailv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import kotlinx.parcelize.Parcelize

/**
 * An album: its id, title, publish date, the picture urls of its gallery, its introduction and the
 * products recommended with it.
 */
@Parcelize
data class InfoModuleAlbumDetailData(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("PublishedDate")
    val publishedDate: String? = null,
    @SerializedName("GalleryList")
    val galleryList: List<String> = emptyList(),
    @SerializedName("Subtitle")
    val subtitle: String? = null,
    @SerializedName("ItemList")
    val itemList: MutableList<InfoModuleCommonDetailDataItemList> = mutableListOf(),
) : Parcelable
