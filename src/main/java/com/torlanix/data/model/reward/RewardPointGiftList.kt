package com.torlanix.data.model.reward

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One gift of a reward point activity: what it is, the points it takes, and the barcode (with its
 * type) shown when it is exchanged at a store.
 */
@Parcelize
data class RewardPointGiftList(
    @SerializedName("Id")
    val id: Int = 0,

    @SerializedName("Name")
    val name: String = "",

    @SerializedName("ImageUrl")
    val imageUrl: String = "",

    @SerializedName("Point")
    val point: Int = 0,

    @SerializedName("BarCode")
    val barCode: String = "",

    @SerializedName("BarCodeTypeDef")
    val barCodeTypeDef: String = "",
) : Parcelable
