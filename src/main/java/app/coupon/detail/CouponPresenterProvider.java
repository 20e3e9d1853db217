package app.coupon.detail;

import android.content.Context;

import app.coupon.rx.CouponRepository;
import app.inject.ViewModelCreator;

import com.torlanix.module.coupon.service.CouponManager;

import coupon.ticket.store.DisposableHolder;

import java.util.Objects;

/**
 * Factory that builds a CouponDetailPresenter from its injected providers each time get() is
 * called.
 */
public final class CouponPresenterProvider implements ViewModelCreator {
    public final ViewModelCreator<CouponDetailLayout> couponViewProvider;
    public final ViewModelCreator<Context> contextProvider;
    public final ViewModelCreator<CouponManager> couponServiceProvider;
    public final ViewModelCreator<Long> couponIdProvider;
    public final ViewModelCreator<Long> storeIdProvider;
    public final ViewModelCreator<String> fromProvider;
    public final ViewModelCreator<CouponRepository> dataSourceProvider;

    public final CouponModule module;

    public CouponPresenterProvider(CouponModule module,
                            ViewModelCreator<CouponDetailLayout> couponViewProvider,
                            ViewModelCreator<Context> contextProvider,
                            ViewModelCreator<CouponManager> couponServiceProvider,
                            ViewModelCreator<Long> couponIdProvider,
                            ViewModelCreator<Long> storeIdProvider,
                            ViewModelCreator<String> fromProvider,
                            ViewModelCreator<CouponRepository> dataSourceProvider) {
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
        CouponModule module = this.module;
        CouponDetailLayout view = couponViewProvider.get();
        Context context = contextProvider.get();
        CouponManager service = couponServiceProvider.get();
        // Unboxing throws NullPointerException if the id provider yields null.
        long couponId = couponIdProvider.get().longValue();
        long storeId = storeIdProvider.get().longValue();
        String from = fromProvider.get();
        CouponRepository repository = dataSourceProvider.get();
        // The module is not used by the presenter; only its presence is enforced here.
        Objects.requireNonNull(module);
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
