/*
 * Describes a pay profile type as Gson reads it from JSON. Every field defaults to null, so a
 * missing key leaves that field null.
 */
package com.torlanix.data.model.salepagev2info

import com.google.gson.annotations.SerializedName

data class PayProfileType(
    @SerializedName("LimitedBanks")
    val limitedBanks: List<String>? = null,
    @SerializedName("DisplayString")
    val displayString: String? = null,
    @SerializedName("PayProfileTypeDef")
    val payProfileTypeDef: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Declaration")
    val declaration: String? = null
)
