/*
 * A list item of fixed type 9 carrying its own view type.
 */
package coupon.ticket

internal class FixedViewType(val viewType: Int) : CouponItemType {
    override val type: Int
        get() = 9
}
