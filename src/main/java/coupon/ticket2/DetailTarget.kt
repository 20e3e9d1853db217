package coupon.ticket2

/**
 * Where a tap on one of my coupons leads: the coupon's detail (Link) or its gift-coupon page
 * (Page), with the analytics label of the list it was opened from.
 */
sealed class DetailTarget(val couponId: Long, val slaveId: Long, val analyticsLabel: String) {
    class Page(couponId: Long, slaveId: Long, analyticsLabel: String) : DetailTarget(
        couponId,
        slaveId,
        analyticsLabel,
    )

    class Link(couponId: Long, slaveId: Long, analyticsLabel: String) : DetailTarget(
        couponId,
        slaveId,
        analyticsLabel,
    )
}
