/*
 * Supplies a coupon list item whose view type is always 9.
 */
package app.coupon.ticket

import coupon.ticket.CouponItemType

class TicketViewTypeDefault : CouponItemType {
    override val type: Int
        get() = 9
}
