package app.coupon6

import android.content.Context
import com.torlanix.data.model.php.PhpCouponItem

interface CouponCache {
    /**
     * The loaded coupon; null until the detail has loaded.
     */
    val coupon: PhpCouponItem?

    /**
     * Takes the coupon for the signed-in member.
     */
    fun takeCoupon(item: PhpCouponItem)

    fun showDialog(context: Context, description: String, link: String, couponIndex: Int)

    fun getValue(key: String): String?

    val isValid: Boolean

    /**
     * Read alongside isValid when deciding whether the cached coupon can be shown.
     */
    val isEmpty: Boolean

    fun getExpireTime(): Long

    /**
     * Separate from clear(); callers pick one depending on whether the coupon itself should go.
     */
    fun reset()

    fun clear()

    var isLoading: Boolean
}
