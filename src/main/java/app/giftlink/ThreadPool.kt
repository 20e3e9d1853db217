package app.giftlink

import android.view.View
import app.coupon.detail.CouponDetailLayout
import app.coupon.detail.CouponTicketItem
import app.coupon.detail.CouponViewClickListener
import com.torlanix.module.coupon.model.CouponInfo

/**
 * How the coupon detail is laid out when it is opened from a link or from anywhere else not named:
 * the ticket, its periods and rules, where it is used, and the actions its status allows.
 */
class ThreadPool(private val target: CouponDetailLayout) : CouponViewClickListener {

    override fun onViewClicked(view: View) {
        target.addSectionView(target.getCouponTicketView())
        target.showPeriod()
        target.showUsePeriod()
        target.showMemberTierLevel()
        target.showLimitation()
        target.showUsablePlace(false)
        target.showBranchStore()
        target.showName()
        target.showDescription()
        target.showUseRule()
        // A coupon held after an exchange for points offers the refund of its points (where the shop
        // allows it); any other is taken, or used once held, as the coupon link's own layout does.
        if (target.coupon!!.status == CouponInfo.CouponStatus.EXCHANGED) target.updatePickupActions()
        else CouponTicketItem(target, true).showActions()
        target.showOnlyChild(view)
    }
}
