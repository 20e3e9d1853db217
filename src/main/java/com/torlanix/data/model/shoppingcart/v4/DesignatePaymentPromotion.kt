package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 指定付款促購優惠資訊
 */
@Parcelize
data class DesignatePaymentPromotion(
    /**
     * 指定付款促購ID
     */
    @SerializedName("Id")
    val id: Long?,

    /**
     * 指定付款促購標題
     */
    @SerializedName("Title")
    val title: String?,

    /**
     * 指定付款促購條件文字
     */
    @SerializedName("ConditionTitle")
    val conditionTitle: String?,
) : Parcelable
