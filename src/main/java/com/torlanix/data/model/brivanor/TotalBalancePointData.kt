package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The member's loyalty point balance and, per expiry date, the points that expire then.
 */
data class TotalBalancePointData(
    @SerializedName("TotalBalancePoint")
    val totalBalancePoint: BigDecimal? = null,
    @SerializedName("LoyaltyPointList")
    val loyaltyPointList: List<LoyaltyPointInfo>? = null,
)
