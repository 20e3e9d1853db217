package pointitems

import coupon.ticket.CouponItemType

/**
 * The "more" row at the end of the point-exchange list; its button leads to my coupons.
 */
class CouponMoreItem(val text: String) : CouponItemType {
    override val type: Int
        get() = 5
}
