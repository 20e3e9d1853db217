/*
 * Row of type 2; each read of item builds a new PhpCouponItem.
 */
package coupon.store

import com.torlanix.data.model.php.PhpCouponItem

internal class LoadingRow : CouponListRow {
    override val item: PhpCouponItem
        get() = PhpCouponItem()
    override val type: Int
        get() = 2
}
