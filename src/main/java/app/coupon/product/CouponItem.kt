/*
 * Coupon list item; viewType defaults to 3, which CouponSpanSizeLookup gives two spans.
 */
package app.coupon.product

import com.torlanix.module.coupon.model.CouponInfo

internal class CouponItem(
    data: CouponInfo,
    override val itemData: CouponInfo = data,
    private val spanSize: Int = 3
) : ListItem<CouponInfo> {
    override val viewType: Int get() = spanSize
}
