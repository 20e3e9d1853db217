/*
 * Names three filter kinds by string; fromValue matches exactly and case-sensitively, so "payment"
 * returns null.
 */
package com.torlanix.search.result.filter

enum class SearchFilterType(val value: String) {
    ExactlySearch("ExactlySearch"),
    Payment("Payment"),
    Shipping("Shipping");

    companion object {
        fun fromValue(value: String): SearchFilterType? {
            return values().firstOrNull { it.value == value }
        }
    }
}
