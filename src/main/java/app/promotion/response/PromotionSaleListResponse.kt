/*
 * Gson model for one sale-list entry: sale page id, image URL, and a ranking update time stored as
 * an Int.
 */
package app.promotion.response

import com.google.gson.annotations.SerializedName

data class PromotionSaleListResponse(
    @SerializedName("salePageId") val salePageId: Int? = null,
    @SerializedName("salePageImageUrl") val salePageImageUrl: String? = null,
    @SerializedName("promotionHotSaleRankingUpdateDateTime") val promotionHotSaleRankingUpdateDateTime: Int? = null,
)
