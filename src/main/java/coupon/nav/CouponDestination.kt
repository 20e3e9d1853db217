/*
 * Holds a main coupon tab route together with a sub-tab string.
 */
package coupon.nav

import com.torlanix.module.coupon.ui.CouponRoute

data class CouponDestination(
    val mainTab: CouponRoute,
    val subTab: String
)
