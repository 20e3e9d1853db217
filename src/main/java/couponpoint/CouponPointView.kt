package couponpoint

import app.coupon.ui.CouponPointData

/**
 * The point-exchange list as its loader sees it: the member's points with the coupons they can
 * buy, an empty list, or a failure.
 */
interface CouponPointView {
    fun showPointData(data: CouponPointData)

    fun showEmpty()

    fun showError(message: String?)
}
