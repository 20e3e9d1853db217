package coupon.store

import com.torlanix.data.model.php.PhpCouponItem

/**
 * A row of the store coupon list: a coupon (0), the line before the used coupons (1) or the "more
 * coupons" footer (2).
 */
internal interface CouponListRow {
    val item: PhpCouponItem
    val type: Int
}
