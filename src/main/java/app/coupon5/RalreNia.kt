/*
 * Contract for picking coupons: choose one CouponCheckData, or check PhpCouponItem entries for
 * availability and date period and find the best one.
 */
package app.coupon5

import com.torlanix.data.model.php.PhpCouponItem
import coupon.CouponCheckData
import java.util.ArrayList

interface RalreNia {
    fun choose(coupons: List<CouponCheckData>?): CouponCheckData?
    fun isValidPeriod(startDate: Long, endDate: Long): Boolean
    fun isAvailable(coupon: PhpCouponItem): Boolean
    fun findBest(coupons: ArrayList<PhpCouponItem>?): PhpCouponItem?
}
