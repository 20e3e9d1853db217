/*
 * When run, passes the item's coupon to the holder's use listener, if one is set.
 */
package app.coupon4

import coupon.ticket.CouponTicketItem

internal class TicketUseClickAction(
    private val holder: TicketViewHolder,
    private val item: CouponTicketItem
) : () -> Unit {
    override fun invoke() {
        holder.onUseClick?.onCouponClick(item.coupon)
    }
}
