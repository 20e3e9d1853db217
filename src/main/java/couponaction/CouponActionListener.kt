package couponaction

import com.torlanix.module.coupon.model.CouponInfo

/**
 * What a tap on a coupon row (or its button) does with the row's coupon.
 */
fun interface CouponActionListener {
    fun onCouponClick(coupon: CouponInfo)
}
