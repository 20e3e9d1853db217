package app.coupon.holder

import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView
import coupon.ticket2.DetailTarget
import coupon.ticket2.MyCouponListTicket
import callero.Router

class CouponTicketViewHolder(val ticketView: CouponTicketView) :
    ItemViewHolder(ticketView) {

    fun onTicketAction(ticket: MyCouponListTicket) {
        // Both targets pass start time, end time and title and navigate from the ticket view's
        // context; only the route builder differs.
        when (val target = ticket.detailTarget) {
            is DetailTarget.Page -> {
                Router.pageRoute(
                    target.startTime,
                    target.endTime,
                    target.title
                ).navigate(ticketView.context, null)
            }
            is DetailTarget.Link -> {
                Router.linkRoute(
                    target.startTime,
                    target.endTime,
                    target.title
                ).navigate(ticketView.context, null)
            }
        }
    }
}
