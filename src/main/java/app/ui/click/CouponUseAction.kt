/*
 * A no-argument callback that reports its coupon to the holder's listener, if there is one.
 */
package app.ui.click

import com.torlanix.module.coupon.model.CouponInfo

class CouponUseAction(
    private val holder: CouponTicketViewHolder,
    private val coupon: CouponInfo,
) : () -> Unit {
    override fun invoke() {
        holder.listener?.onCouponDetailClicked(coupon)
    }
}
