package app.mygift

import android.view.View
import app.coupon.detail.CouponDetailLayout
import app.coupon.detail.CouponViewClickListener

/**
 * How the coupon detail is laid out for one of the member's gift coupons: the ticket, when and
 * where it can be used, its notice and rules, and the ways to use it.
 */
class MyGiftCouponStrategy(private val target: CouponDetailLayout) : CouponViewClickListener {

    override fun onViewClicked(view: View) {
        target.addSectionView(target.getCouponTicketView())
        target.showUsePeriod()
        target.showUsablePlace(true)
        target.showBranchStore()
        target.showName()
        target.showDescription()
        target.showNotice()
        target.showUseRule()
        target.updateGiftCouponActions()
        target.showOnlyChild(view)
    }
}
