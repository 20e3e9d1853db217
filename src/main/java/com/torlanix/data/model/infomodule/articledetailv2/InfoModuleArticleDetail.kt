package com.torlanix.data.model.infomodule.articledetailv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An article of the info module as its detail API returns it: the return code, the message and
 * the article under data.
 */
@Parcelize
data class InfoModuleArticleDetail(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: InfoModuleArticleDetailData? = null,
) : Parcelable
