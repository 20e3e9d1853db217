/*
 * View holder for a coupon ticket. Both listeners start null, and the ticket click actions read
 * them when a click happens.
 */
package app.coupon4

import couponaction.CouponActionListener
import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView

class TicketViewHolder(
    val ticketView: CouponTicketView
) : CouponBaseViewHolder(ticketView) {

    var onUseClick: CouponActionListener? = null
    var onDetailClick: CouponActionListener? = null
}
