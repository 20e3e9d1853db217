package com.torlanix.data.model.shoppingcart.promotion.promocode

/**
 * What a promo code applies to: some sale pages, or the whole shop.
 */
enum class TargetType {
    SalePage,
    Shop;

    companion object {
        /**
         * Case-insensitive; null or an unknown value gives null.
         */
        @JvmStatic
        fun from(value: String?): TargetType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
