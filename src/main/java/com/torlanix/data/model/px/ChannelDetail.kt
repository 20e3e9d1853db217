package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * One retail store channel (e.g. store pickup, delivery from store): its type, how its tab is shown
 * and what it opens.
 */
data class ChannelDetail(
    @SerializedName("TypeDef")
    val typeDef: String?,
    @SerializedName("DisplayText")
    val displayText: String?,
    @SerializedName("PageCode")
    val pageCode: String?,
    @SerializedName("IsShowAddress")
    val isShowAddress: Boolean?,
    @SerializedName("Icon")
    val icon: String?,
    @SerializedName("ActionType")
    val actionType: String?,
    @SerializedName("SelectedColor")
    val selectedColor: String?,
    @SerializedName("NotSelectedColor")
    val notSelectedColor: String?,
)
