/*
 * Tap callback that forwards its ticket to the holder's onTicketAction; invoke casts, so it must
 * be a MyCouponListTicket.
 */
package app.coupon.holder

import coupon.ticket2.BaseTicket
import coupon.ticket2.MyCouponListTicket

class TicketTapLambda(private val holder: CouponTicketViewHolder, private val ticket: BaseTicket) :
    Function0<Unit> {

    override fun invoke() {
        holder.onTicketAction(ticket as MyCouponListTicket)
    }
}
