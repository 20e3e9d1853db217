package app.giftlink

import android.view.View
import app.coupon.detail.CouponDetailLayout
import app.coupon.detail.CouponViewClickListener

/**
 * How the coupon detail is laid out when it is opened from a link or from anywhere else not named:
 * the ticket, its periods and rules, where it is used, and the pick-up actions its status allows
 * (with the refund of exchanged points where the shop allows it).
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
        target.updatePickupActions()
        target.showOnlyChild(view)
    }
}
