/*
 * Builds a new CouponProductPresenter on each get() call, taking one value from each of six
 * injected providers and passing them in constructor order. The result is typed Any, so callers
 * must cast it.
 */
package coupon.factory

import app.coupon.product.CouponProductPresenter
import app.coupon.rx.CouponRepository

import com.torlanix.module.coupon.service.CouponManager

import coupon.ticket.store.DisposableHolder

import javax.inject.Provider

/**
 * Creates a [CouponProductPresenter] from the values of the given providers.
 */
class CouponViewModelProvider(
    val couponManagerProvider: Provider<CouponManager>,
    val compositeDisposableHelperProvider: Provider<DisposableHolder>,
    val fromProvider: Provider<String>,
    val couponIdProvider: Provider<Long>,
    val shopIdProvider: Provider<Long>,
    val repoProvider: Provider<CouponRepository>,
) : Provider<Any> {
    override fun get(): Any {
        // Each provider is read once per get(), in this order; whether the values are fresh
        // instances depends on the providers.
        val couponManager = couponManagerProvider.get()
        val compositeDisposableHelper = compositeDisposableHelperProvider.get()
        val from = fromProvider.get()
        val couponId = couponIdProvider.get()
        val shopId = shopIdProvider.get()
        val repo = repoProvider.get()
        // The argument order must match the presenter's constructor, where from is a String and
        // couponId and shopId are Longs.
        return CouponProductPresenter(
            couponManager,
            compositeDisposableHelper,
            from,
            couponId,
            shopId,
            repo
        )
    }
}
