package app.config

/**
 * Kinds of coupon a list or request asks for; value is the type string the coupon API takes and
 * returns. All asks for every kind.
 */
enum class CouponType(val value: String) {
    CYTERO("ECoupon"),
    GIFT_COUPON("GiftECoupon"),
    SHIPPING_COUPON("ShippingECoupon"),
    All("All");

    companion object {
        /**
         * Case-insensitive lookup by value; null or an unknown type gives null.
         */
        @JvmStatic
        fun from(value: String?): CouponType? =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
