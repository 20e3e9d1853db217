/*
 * Gson fills this from the ReturnCode, Message and Data keys, and Data holds the total count and
 * the transaction list.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * One page of the member's loyalty point history.
 */
data class TransactionReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: Data = Data(),
) {
    /**
     * Because every field has a default, a missing Data key gives a count of 0 and an empty list.
     */
    data class Data(
        @SerializedName("TotalCount")
        val totalCount: Int = 0,
        @SerializedName("TransactionList")
        val transactionList: List<TransactionInfo> = emptyList(),
)
}
