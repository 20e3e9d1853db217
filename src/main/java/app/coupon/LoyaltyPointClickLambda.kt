/*
 * Handles a tap on a coupon ticket row by passing the row's coupon to the holder's callback, read
 * at tap time; if no callback is set, nothing happens.
 */
package app.coupon

import app.coupon.ticket.CouponTicketItem
import kotlin.jvm.internal.Lambda

internal class LoyaltyPointClickLambda (
    viewHolder: CouponTicketViewHolder,
    item: CouponTicketItem,
) : Lambda<Unit>(0),
    () -> Unit {
    override operator fun invoke() {
        val clickListener = this.viewHolder.callback
        if (clickListener != null) clickListener.onCouponClick(item.coupon)
    }

    val viewHolder: CouponTicketViewHolder
    val item: CouponTicketItem

    init {
        this.viewHolder = viewHolder
        this.item = item
    }
}
