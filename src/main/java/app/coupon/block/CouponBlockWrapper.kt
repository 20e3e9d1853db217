/*
 * Holds the data for a coupon-block row and exposes it as a SalePageSlot with count 9 and position
 * 14dp converted to pixels.
 */
package app.coupon.block

import app.backinstock.DensityUtils
import cart.salepage.SalePageSlot
import coupon.usage.CouponUsageWrapper

data class CouponBlockWrapper(
    val hasUsableCoupon: Boolean,
    val couponUsages: List<CouponUsageWrapper>,
    val isAllowClaimAllCoupon: Boolean,
    val unClaimedCouponCount: Int,
) :
    SalePageSlot {

    // Both values are fixed when the wrapper is created
    private val itemPosition: Int = DensityUtils.dpToPx(14f)

    private val itemCount: Int = 9

    override fun getCount() = itemCount

    override fun getPosition(): Int = itemPosition
}
