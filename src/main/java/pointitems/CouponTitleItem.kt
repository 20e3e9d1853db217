package pointitems

import coupon.ticket.CouponItemType

/**
 * A title row of the point-exchange list.
 */
class CouponTitleItem(val text: String) : CouponItemType {
    override val type: Int
        get() = 4
}
