/*
 * Pairs a pay type and its display name with its banks and an interest flag.
 */
package com.torlanix.data.model.salepagev2info

data class BankListWrapper(
    val payType: String,
    val displayName: String,
    val bankList: List<String> = emptyList(),
    val hasInterest: Boolean
)
