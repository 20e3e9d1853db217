/*
 * Looks up one of three product kinds from a string, ignoring case; null or unmatched input yields
 * null.
 */
package com.torlanix.brivanor.v2.welreria

enum class WelreRiaType(val value: String) {
    EVoucher("EVoucher"),
    NFT("NFT"),
    CustomDigitalProduct("CustomDigitalProduct"),
    ;

    companion object {
        fun fromValue(value: String?): WelreRiaType? {
            return entries.find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
