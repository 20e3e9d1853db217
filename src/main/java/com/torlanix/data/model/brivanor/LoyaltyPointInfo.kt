package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal

/**
 * Points of the member that expire on one date; a never-expiring balance has the far-future date.
 */
data class LoyaltyPointInfo(
    @SerializedName("ExpireDate")
    val expireDate: TorlanixDate? = null,
    @SerializedName("BalancePoint")
    val balancePoint: BigDecimal = BigDecimal.ZERO,
)
