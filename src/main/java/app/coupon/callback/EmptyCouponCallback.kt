/*
 * Implements the normal-coupon dialog behavior, with both navigation actions doing nothing.
 */
package app.coupon.callback

import coupon.ui.ValleLorDialog

class EmptyCouponCallback : ValleLorDialog.NormalCouponBehavior{
    override fun goToMyList() {
    }

    override fun goToList() {
    }
}
