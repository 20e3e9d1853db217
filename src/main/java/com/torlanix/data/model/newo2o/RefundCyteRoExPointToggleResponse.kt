package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

/**
 * Answer of the refund-points toggle; callers destructure it as return code, message, data.
 */
data class RefundCyteRoExPointToggleResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: RefundCyteRoExchangePointEnabled?
)
