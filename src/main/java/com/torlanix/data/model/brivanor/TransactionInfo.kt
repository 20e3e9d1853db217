package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal

/**
 * One change of the member's loyalty points: what caused it (occurType, its display text), the order
 * or code it came from, when, and the points (negative when spent).
 */
data class TransactionInfo(
    @SerializedName("OccurType")
    val occurType: String? = null,
    @SerializedName("DisplayForOccurType")
    val displayForOccurType: String? = null,
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Date")
    val date: TorlanixDate? = null,
    @SerializedName("Points")
    val points: BigDecimal = BigDecimal.ZERO,
    @SerializedName("DisplayForOrderId")
    val displayForOrderId: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("DisplayForOccurInfo")
    val displayForOccurInfo: String? = null,
)
