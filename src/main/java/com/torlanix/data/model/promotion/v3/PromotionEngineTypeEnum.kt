package com.torlanix.data.model.promotion.v3

/**
 * The engine a promotion runs on. Each value equals its server string.
 */
enum class PromotionEngineTypeEnum(val value: String) {
    Amount1("Amount1"),
    Amount2("Amount2"),
    Percent1("Percent1"),
    Percent2("Percent2"),
    FreeGiftReachPriceWithAmount("FreeGiftReachPriceWithAmount"),
    DiscountReachGroupsPiece("DiscountReachGroupsPiece"),
    Unknown("Unknown");

    companion object {
        /**
         * Null or unknown types give Unknown.
         */
        @JvmStatic
        fun from(type: String?): PromotionEngineTypeEnum {
            return values().firstOrNull { it.value == type } ?: Unknown
        }
    }
}
