package coupon.usage

/**
 * Data for one CouponUsageView row: the coupon type, the title and the highlighted content.
 */
data class CouponUsageWrapper(
    val usageCouponType: CouponUsageType,
    val title: String,
    val content: String,
)
