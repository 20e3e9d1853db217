/*
 * Declares coupon data operations: taking a coupon, loading its detail as a Flowable, and reading
 * or setting a stored first-download flag.
 */
package app.coupon6

import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import io.reactivex.Flowable

interface CouponRepo {
    fun takeCoupon2(couponId: Long): Flowable<PhpCouponTakeResponse>
    fun isFirstDownloadPicked(): Boolean
    fun markFirstDownloadPicked(item: PhpCouponItem)
    fun getCouponDetail(couponId: Long): Flowable<PhpCouponList>
}
