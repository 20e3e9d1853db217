package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

/**
 * Whether the points paid for an exchanged coupon are given back when it is refunded.
 */
data class RefundCyteRoExchangePointEnabled(
    @SerializedName("Enable")
    val enable: Boolean
)
