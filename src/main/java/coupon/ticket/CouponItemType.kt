package coupon.ticket

/**
 * A row of a coupon list; type is the adapter view type that picks the row's view holder.
 */
interface CouponItemType {
    val type: Int
}
