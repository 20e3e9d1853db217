/*
 * A coupon ticket row holder that keeps the ticket view and two optional listeners; the click
 * lambdas read these listeners at tap time.
 */
package app.coupon

import app.coupon4.CouponBaseViewHolder
import com.torlanix.module.coupon.ui.point.CouponPointAdapter
import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView
import couponaction.CouponActionListener

class CouponTicketViewHolder(val ticketView: CouponTicketView)
    : CouponBaseViewHolder(ticketView) {

    var callback: CouponActionListener? = null
    var clickListener: CouponPointAdapter.ItemListener? = null
}
