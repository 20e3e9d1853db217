/*
 * Card brands matched to their wire strings, either by Gson through @SerializedName or by from().
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

enum class CreditCardBrand(val value: String) {

    /**
     * Gson returns null for an unlisted brand string; only from() maps it to Unknown.
     */
    Unknown("Unknown"),
    @SerializedName(value="Visa") Visa("Visa"),
    @SerializedName(value="MasterCard") MasterCard("MasterCard"),
    @SerializedName(value="AMEX") AMEX("AMEX"),
    @SerializedName(value="UnionPay") UnionPay("UnionPay"),
    @SerializedName(value="JCB") JCB("JCB");

    companion object {
        @JvmStatic
        fun from(value: String): CreditCardBrand {
            // The match is case-sensitive, so "visa" returns Unknown.
            return CreditCardBrand.values().firstOrNull { it.value == value } ?: Unknown
        }
    }
}
