package app.helpers

/**
 * Sorts the shop's promotions (those not run by the promotion engine) into kinds by their
 * condition type and discount type, as the server writes them:
 *
 * | kind | condition | discount |
 * |---|---|---|
 * | amount off a total price | TotalPrice | DiscountPrice |
 * | rate off a total price | TotalPrice | DiscountRate |
 * | off for a number of items | TotalQty | DiscountPrice, DiscountRate |
 * | off for every number of items (circular) | ReachQty | DiscountPrice, DiscountRate |
 * | bundle: at a fixed price, or off for every number of items | TotalQty, ReachQty; ReachQty | FixedPrice; DiscountPrice, DiscountRate |
 * | gift for a total price (spend and get) | TotalPrice | FreeGift |
 * | gift with the promoted items (purchase gift) | TotalQty | FreeGift |
 * | gift for every number of items (buy more) | ReachQty | FreeGift |
 * | member tier discount | CrmMemberTierTotalPrice | DiscountPrice, DiscountRate |
 * | member tier gift | CrmMemberTierTotalPrice | FreeGift |
 * | shipping discount | TotalPrice, TotalQty | ShippingDiscount |
 * | free shipping | TotalPrice, TotalQty | FreeShipping |
 *
 * The callers name the kinds in several ways; each name below says which kind it is.
 */
object PromotionConditionMatcher {

    const val TOTAL_PRICE = "TotalPrice"
    const val TOTAL_QTY = "TotalQty"
    const val REACH_QTY = "ReachQty"
    const val CRM_MEMBER_TIER_TOTAL_PRICE = "CrmMemberTierTotalPrice"

    const val DISCOUNT_PRICE = "DiscountPrice"
    const val DISCOUNT_RATE = "DiscountRate"
    const val FIXED_PRICE = "FixedPrice"
    const val FREE_GIFT = "FreeGift"
    const val SHIPPING_DISCOUNT = "ShippingDiscount"
    const val FREE_SHIPPING = "FreeShipping"

    private fun match(condition: String?, discount: String?, conditions: List<String>, discounts: List<String>): Boolean =
        conditions.any { it.equals(condition, ignoreCase = true) } &&
            discounts.any { it.equals(discount, ignoreCase = true) }

    private val offTypes = listOf(DISCOUNT_PRICE, DISCOUNT_RATE)

    // The kinds

    /** Amount off a total price. */
    @JvmStatic
    fun isAmountDiscount(condition: String?, discount: String?) = match(condition, discount, listOf(TOTAL_PRICE), listOf(DISCOUNT_PRICE))

    /** Rate off a total price. */
    @JvmStatic
    fun isTotalPriceReward(condition: String?, discount: String?) = match(condition, discount, listOf(TOTAL_PRICE), listOf(DISCOUNT_RATE))

    /** Off for a number of items. */
    @JvmStatic
    fun isQuantityDiscount(condition: String?, discount: String?) = match(condition, discount, listOf(TOTAL_QTY), offTypes)

    /** Off for every number of items. */
    @JvmStatic
    fun isCircularDiscount(condition: String?, discount: String?) = match(condition, discount, listOf(REACH_QTY), offTypes)

    /** A bundle: at a fixed price, or off for every number of items (the promotion page's basket collects it). */
    @JvmStatic
    fun isBundleDiscount(condition: String?, discount: String?) =
        match(condition, discount, listOf(TOTAL_QTY, REACH_QTY), listOf(FIXED_PRICE)) || isCircularDiscount(condition, discount)

    /** A gift for a total price. */
    @JvmStatic
    fun isSpendAndGet(condition: String?, discount: String?) = match(condition, discount, listOf(TOTAL_PRICE), listOf(FREE_GIFT))

    /** A gift with the promoted items. */
    @JvmStatic
    fun isPurchaseGift(condition: String?, discount: String?) = match(condition, discount, listOf(TOTAL_QTY), listOf(FREE_GIFT))

    /** A gift for every number of items. */
    @JvmStatic
    fun isBuyMoreGift(condition: String?, discount: String?) = match(condition, discount, listOf(REACH_QTY), listOf(FREE_GIFT))

    /** A member tier discount or gift. */
    @JvmStatic
    fun isMemberPromotion(condition: String?, discount: String?) =
        match(condition, discount, listOf(CRM_MEMBER_TIER_TOTAL_PRICE), offTypes + FREE_GIFT)

    /** A member tier gift. */
    @JvmStatic
    fun isMemberGift(condition: String?, discount: String?) = match(condition, discount, listOf(CRM_MEMBER_TIER_TOTAL_PRICE), listOf(FREE_GIFT))

    @JvmStatic
    fun isShippingDiscount(condition: String?, discount: String?) = match(condition, discount, listOf(TOTAL_PRICE, TOTAL_QTY), listOf(SHIPPING_DISCOUNT))

    @JvmStatic
    fun isFreeShipping(condition: String?, discount: String?) = match(condition, discount, listOf(TOTAL_PRICE, TOTAL_QTY), listOf(FREE_SHIPPING))

    // The same kinds under the names the cart uses

    @JvmStatic
    fun isTotalPriceDiscount(condition: String?, discount: String?) = isAmountDiscount(condition, discount)

    @JvmStatic
    fun isTotalQtyReward(condition: String?, discount: String?) = isQuantityDiscount(condition, discount)

    @JvmStatic
    fun isReachQtyReward(condition: String?, discount: String?) = isCircularDiscount(condition, discount)

    @JvmStatic
    fun isTotalPriceFreeGift(condition: String?, discount: String?) = isSpendAndGet(condition, discount)

    @JvmStatic
    fun isPriceBundle(condition: String?, discount: String?) = isBundleDiscount(condition, discount)

    /** A gift for a total price: the promotions of the cart's free-gift list. */
    @JvmStatic
    fun matches(condition: String?, discount: String?) = isSpendAndGet(condition, discount)

    @JvmStatic
    fun matchesTotalPriceDiscount(condition: String?, discount: String?) = isAmountDiscount(condition, discount)

    @JvmStatic
    fun matchesTotalPrice(condition: String?, discount: String?) = isTotalPriceReward(condition, discount)

    @JvmStatic
    fun matchesTotalQty(condition: String?, discount: String?) = isQuantityDiscount(condition, discount)

    @JvmStatic
    fun matchesReachQty(condition: String?, discount: String?) = isCircularDiscount(condition, discount)

    // The groups the shop home shows (A to E)

    @JvmStatic
    fun matchesTypeA(condition: String?, discount: String?) = isAmountDiscount(condition, discount)

    @JvmStatic
    fun matchesTypeB(condition: String?, discount: String?) = isTotalPriceReward(condition, discount)

    @JvmStatic
    fun matchesTypeC(condition: String?, discount: String?) = isQuantityDiscount(condition, discount)

    @JvmStatic
    fun matchesTypeD(condition: String?, discount: String?) = isCircularDiscount(condition, discount)

    /** The gift kinds. */
    @JvmStatic
    fun matchesTypeE(condition: String?, discount: String?) = matchesFreeGift(condition, discount)

    // The groups of a sale page's promotion list

    /** Off a total price, by amount or rate. */
    @JvmStatic
    fun matchesPromotion(condition: String?, discount: String?) = match(condition, discount, listOf(TOTAL_PRICE), offTypes)

    /** Off for a number of items, once or for every number. */
    @JvmStatic
    fun matchesDiscount(condition: String?, discount: String?) = match(condition, discount, listOf(TOTAL_QTY, REACH_QTY), offTypes)

    @JvmStatic
    fun matchesBundle(condition: String?, discount: String?) = isBundleDiscount(condition, discount)

    /** Any gift kind. */
    @JvmStatic
    fun matchesFreeGift(condition: String?, discount: String?) = FREE_GIFT.equals(discount, ignoreCase = true)

    // The groups of the cart's promotion list

    /** The shipping kinds, which the cart shows with the delivery rather than as promotions. */
    @JvmStatic
    fun shouldHide(condition: String?, discount: String?) =
        isShippingDiscount(condition, discount) || isFreeShipping(condition, discount)

    @JvmStatic
    fun isDisplayedConditionType(condition: String?, discount: String?) = matchesPromotion(condition, discount)

    @JvmStatic
    fun isDisplayedDiscountType(condition: String?, discount: String?) = isQuantityDiscount(condition, discount)

    @JvmStatic
    fun isDisplayedPairType(condition: String?, discount: String?) = isCircularDiscount(condition, discount)

    /** The gifts, bundles and member promotions. */
    @JvmStatic
    fun isDisplayedOtherType(condition: String?, discount: String?) =
        matchesFreeGift(condition, discount) || isBundleDiscount(condition, discount) || isMemberPromotion(condition, discount)
}
