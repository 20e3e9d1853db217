package cytero

import coupon.CouponCheckData
import coupon.ticket.store.SafeSubscriber

/**
 * Hands the shop's store coupon list to the loader, which decides the coupon popup.
 */
class CouponListSubscriber(private val loader: CyteroLoader) : SafeSubscriber<List<CouponCheckData>>() {
    override fun onNext(list: List<CouponCheckData>) {
        loader.onCouponList(list)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        loader.onCouponListFailed()
    }
}
