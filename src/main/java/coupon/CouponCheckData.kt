/*
 * Bundles a coupon id, its start and end values and its kind into one immutable record.
 */
package coupon

data class CouponCheckData(
    val couponId: Int,
    val startDate: Long,
    val endDate: Long,
    val kind: String
)
