/*
 * Holds a GetList answer as a tree: the return code and message, then Data with the promotion
 * list, and each Promotion with its period as TorlanixDate values and its sale pages. Each
 * constructor argument of the outer class has a default, so PromotionDiscount() has a null code
 * and message and an empty promotion list.
 */
package com.torlanix.data.model.promotion.discount

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * One page of the shop's promotions as GetList answers it. Built empty (no constructor arguments)
 * where a screen needs a discount before the first answer.
 */
data class PromotionDiscount(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: Data = Data(),
) {
    /**
     * The promotions of the page; the list is empty when Data is built without arguments.
     */
    data class Data(
        @SerializedName("PromotionList")
        val promotionList: List<Promotion> = emptyList(),
    )

    /**
     * One promotion of the list: its id, texts and labels, its period, whether the promotion
     * engine runs it, whether only stores offer it, and its sale pages (null when not sent).
     */
    data class Promotion(
        @SerializedName("PromotionId")
        val promotionId: Int,
        @SerializedName("Name")
        val name: String?,
        @SerializedName("TopBlockText")
        val topBlockText: String?,
        @SerializedName("PromotionTopLabel")
        val promotionTopLabel: String?,
        @SerializedName("PromotionLabelList")
        val promotionLabelList: List<String>?,
        @SerializedName("StartDateTime")
        val startDateTime: TorlanixDate,
        @SerializedName("EndDateTime")
        val endDateTime: TorlanixDate,
        @SerializedName("ExtraDateTimeText")
        val extraDateTimeText: String?,
        @SerializedName("IsPromotionEngine")
        val isPromotionEngine: Boolean,
        @SerializedName("IsStoreOnlyPromotion")
        val isStoreOnlyPromotion: Boolean,
        @SerializedName("TelreMex")
        val telreMex: List<SalePage>?,
    )

    /**
     * A sale page of a promotion, carried only as its image URL, which is non-null in Kotlin.
     */
    data class SalePage(
        @SerializedName("SalePageImageUrl")
        val salePageImageUrl: String,
    )
}
