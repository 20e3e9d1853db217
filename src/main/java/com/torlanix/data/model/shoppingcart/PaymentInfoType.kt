/*
 * Payment detail kinds matched from a string.
 */
package com.torlanix.data.model.shoppingcart

enum class PaymentInfoType(val value: String) {
    Text("Text"),
    Image("Image"),
    Note("Note");

    companion object {
        /**
         * Compares ignoring case, so "image" gives Image. Any unmatched string returns null.
         */
        fun from(value: String): PaymentInfoType? {
            for (enum in values()) {
                if (value.equals(enum.value, true)) {
                    return enum
                }
            }
            return null
        }
    }
}
