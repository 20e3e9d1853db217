/*
 * Dependency-injection provider that assembles a CouponDetailPresenter. Each get() call reads
 * every injected provider once. It then builds a new presenter with its own new DisposableHolder,
 * so no two presenters from this provider share a holder.
 */
package app.coupon.detail;

import android.content.Context;

import app.coupon.rx.CouponRepository;
import javax.inject.Provider;

import com.torlanix.module.coupon.service.CouponManager;

import coupon.ticket.store.DisposableHolder;

import java.util.Objects;

public final class CouponPresenterProvider implements Provider {
    public final Provider<CouponDetailLayout> couponViewProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CouponManager> couponServiceProvider;
    public final Provider<Long> couponIdProvider;
    public final Provider<Long> storeIdProvider;
    public final Provider<String> fromProvider;
    public final Provider<CouponRepository> dataSourceProvider;

    public final CouponModule module;

    public CouponPresenterProvider(CouponModule module,
                            Provider<CouponDetailLayout> couponViewProvider,
                            Provider<Context> contextProvider,
                            Provider<CouponManager> couponServiceProvider,
                            Provider<Long> couponIdProvider,
                            Provider<Long> storeIdProvider,
                            Provider<String> fromProvider,
                            Provider<CouponRepository> dataSourceProvider) {
        this.module = module;
        this.couponViewProvider = couponViewProvider;
        this.contextProvider = contextProvider;
        this.couponServiceProvider = couponServiceProvider;
        this.couponIdProvider = couponIdProvider;
        this.storeIdProvider = storeIdProvider;
        this.fromProvider = fromProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        // All providers are read before the module null check, so their side effects happen even
        // when the module is null.
        CouponModule module = this.module;
        CouponDetailLayout view = couponViewProvider.get();
        Context context = contextProvider.get();
        CouponManager service = couponServiceProvider.get();
        // Both ids are unboxed with longValue, so a provider that returns null throws
        // NullPointerException before any presenter is built.
        long couponId = couponIdProvider.get().longValue();
        long storeId = storeIdProvider.get().longValue();
        String from = fromProvider.get();
        CouponRepository repository = dataSourceProvider.get();
        Objects.requireNonNull(module);
        // The argument order differs from the field order: the context comes before the view. The
        // store id follows the coupon id, so couponId 42 and storeId 7 arrive as the fifth and
        // sixth arguments.
        return new CouponDetailPresenter(context,
                view,
                new DisposableHolder(),
                service,
                couponId,
                storeId,
                from,
                repository);
    }
}
