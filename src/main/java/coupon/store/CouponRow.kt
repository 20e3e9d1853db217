/*
 * Wraps a real coupon item as a list row of type 0.
 */
package coupon.store

import com.torlanix.data.model.php.PhpCouponItem

internal class CouponRow(override val item: PhpCouponItem) : CouponListRow {
    override val type: Int
        get() = 0
}
