package com.torlanix.data.model.shoppingcart.v4

/**
 * The kinds of promotion a cart item can join. Each value must equal its server string exactly.
 */
enum class PromotionTypeDef(val value: String) {
    TotalPrice("TotalPrice"),
    TotalQty("TotalQty"),
    ReachQty("ReachQty"),
    TotalPriceFreeGift("TotalPriceFreeGift"),
    PromotionEngine("PromotionEngine");

    companion object {
        /**
         * Returns null for a null or unrecognised type.
         */
        @JvmStatic
        fun from(type: String?): PromotionTypeDef? {
            return values().firstOrNull { it.value == type }
        }
    }
}
