package coupon.factory

import app.coupon.product.CouponProductPresenter
import app.coupon.rx.CouponRepository

import com.torlanix.module.coupon.service.CouponManager

import coupon.ticket.store.DisposableHolder

import app.inject.ViewModelCreator

/**
 * Creates a [CouponProductPresenter] from the values of the given providers.
 */
class CouponViewModelProvider(
    val couponManagerProvider: ViewModelCreator<CouponManager>,
    val compositeDisposableHelperProvider: ViewModelCreator<DisposableHolder>,
    val fromProvider: ViewModelCreator<String>,
    val paramLongProvider1: ViewModelCreator<Long>,
    val paramLongProvider2: ViewModelCreator<Long>,
    val repoProvider: ViewModelCreator<CouponRepository>,
) : ViewModelCreator<Any> {
    /**
     * Each get builds a new presenter, pulling fresh values from every provider; the two Long
     * providers are passed in order as the fourth and fifth arguments.
     */
    override fun get(): Any {
        val couponManager = couponManagerProvider.get()
        val compositeDisposableHelperProvider = compositeDisposableHelperProvider.get()
        val from = fromProvider.get()
        val param1 = paramLongProvider1.get()
        val param2 = paramLongProvider2.get()
        val repo = repoProvider.get()
        return CouponProductPresenter(
            couponManager,
            compositeDisposableHelperProvider,
            from,
            param1,
            param2,
            repo
        )
    }
}
