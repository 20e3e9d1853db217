package com.torlanix.data.model.infomodule.albumdetailv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An album of the info module as its detail API returns it: the return code, the message and the
 * album under data.
 */
@Parcelize
data class InfoModuleAlbumDetail(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: InfoModuleAlbumDetailData? = null,
) : Parcelable
