package cytero

import coupon.CouponCheckData
import coupon.ticket.store.SafeSubscriber

/**
 * Hands the shop's store coupon list to the loader, which decides the coupon popup.
 */
class CouponListSubscriber(private val loader: CyteroLoader) : SafeSubscriber<Any>() {
    override fun onNext(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<CouponCheckData>
        loader.onCouponList(list)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        loader.onCouponListFailed()
    }
}
