package app.coupon6

import android.content.Context
import com.torlanix.data.model.php.PhpCouponItem

interface CouponCache {
    var coupon: PhpCouponItem

    fun showDialog(context: Context, title: String, message: String, button: Int)

    fun getValue(key: String): String?

    val isValid: Boolean

    /**
     * Read alongside isValid when deciding whether the cached coupon can be shown.
     */
    val isEmpty: Boolean

    val expireTime: Long

    /**
     * Separate from clear(); callers pick one depending on whether the coupon itself should go.
     */
    fun reset()

    fun clear()

    fun setLoading(isLoading: Boolean)
}
