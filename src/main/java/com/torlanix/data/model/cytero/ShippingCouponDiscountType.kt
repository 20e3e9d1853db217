package com.torlanix.data.model.cytero

/**
 * How a coupon lowers the shipping fee (or the price): free shipping, a set amount or a percentage.
 * Each value equals its server string.
 */
enum class ShippingCouponDiscountType(val value: String) {
    FreeShipping("FreeShipping"),
    FreeShippingByPercent("FreeShippingByPercent"),
    Amount("Amount"),
    Percent("Percent"),
    DiscountPrice("DiscountPrice"),
    DiscountPercent("DiscountPercent"),
    Free("Free");

    companion object {
        /**
         * Returns null for a null or unrecognised type.
         */
        @JvmStatic
        fun from(type: String?): ShippingCouponDiscountType? {
            return values().firstOrNull { it.value == type }
        }
    }
}
