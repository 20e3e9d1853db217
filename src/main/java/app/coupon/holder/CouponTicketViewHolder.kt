package app.coupon.holder

import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView
import coupon.ticket2.BaseTicket
import coupon.ticket2.DetailTarget
import coupon.ticket2.MyCouponListTicket
import callero.Router

class CouponTicketViewHolder(val ticketView: CouponTicketView) :
    ItemViewHolder(ticketView) {

    fun onTicketAction(ticket: MyCouponListTicket) {
        // Both targets pass the coupon id, slave id and analytics label and navigate from the
        // ticket view's context; only the route builder differs. No target, no navigation.
        when (val target = ticket.detailTarget) {
            is DetailTarget.Page -> {
                Router.toDirectGiftCouponDetail(
                    target.couponId,
                    target.slaveId,
                    target.analyticsLabel
                ).navigate(ticketView.context, null)
            }
            is DetailTarget.Link -> {
                Router.couponDetailRoute(
                    target.couponId,
                    target.slaveId,
                    target.analyticsLabel
                ).navigate(ticketView.context, null)
            }
            null -> {}
        }
    }

    /**
     * Shows one of my coupons; a tap on it opens its detail target.
     */
    fun bind(ticket: BaseTicket) {
        if (ticket is MyCouponListTicket) {
            ticketView.setup(ticket.ticketInfo)
            ticketView.setOnTicketClick { onTicketAction(ticket) }
        }
    }
}
