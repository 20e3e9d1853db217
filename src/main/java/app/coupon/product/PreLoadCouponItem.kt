/*
 * Placeholder coupon item; by default its data is a freshly built coupon with PRE_LOAD status, and
 * its viewType is 0.
 */
package app.coupon.product

import com.torlanix.module.coupon.model.CouponInfo

internal class PreLoadCouponItem(
    data: CouponInfo = CouponInfo.CouponInfoBuilder().apply {
        status = CouponInfo.CouponStatus.PRE_LOAD
    }.build(),
    override val itemData: CouponInfo = data,
    private val spanSize: Int = 0
) : ListItem<CouponInfo> {
    override val viewType: Int get() = spanSize
}
