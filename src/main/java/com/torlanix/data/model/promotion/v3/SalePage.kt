package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * A sale page in a promotion-engine campaign's product list.
 */
data class SalePage(
    @SerializedName("SalePageId")
    val salePageId: Int = 0,
)
