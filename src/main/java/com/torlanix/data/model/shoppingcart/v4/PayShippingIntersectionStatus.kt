package com.torlanix.data.model.shoppingcart.v4

/**
 * Whether the pay and shipping types a sale page allows meet those of the rest of the cart: they
 * do (Normal), they don't (NoIntersection), or the page ships overseas and shares none
 * (OverseaNoIntersection). The server sends the number.
 */
enum class PayShippingIntersectionStatus(val value: Int) {
    Normal(0),
    NoIntersection(1),
    OverseaNoIntersection(2);

    companion object {
        /**
         * Unknown numbers count as Normal.
         */
        @JvmStatic
        fun fromInt(value: Int): PayShippingIntersectionStatus {
            return values().firstOrNull { it.value == value } ?: Normal
        }
    }
}
