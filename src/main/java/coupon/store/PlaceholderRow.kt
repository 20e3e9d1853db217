/*
 * Row of type 1; every read of item returns a new PhpCouponItem.
 */
package coupon.store

import com.torlanix.data.model.php.PhpCouponItem

internal class PlaceholderRow : CouponListRow {
    override val item: PhpCouponItem
        get() = PhpCouponItem()
    override val type: Int
        get() = 1
}
