package com.torlanix.data.model.infomodule.videodetailv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A video of the info module as its detail API returns it: the return code, the message and the
 * video under data.
 */
@Parcelize
data class InfoModuleVideoDetail(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: InfoModuleVideoDetailData? = null,
) : Parcelable
