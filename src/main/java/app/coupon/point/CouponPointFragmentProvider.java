/*
 * Raw javax.inject Provider that builds a new CouponPointPresenter on every get call, using one
 * value pulled from each of its three injected providers.
 */
package app.coupon.point;

import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;
import com.torlanix.module.coupon.ui.point.CouponPointPresenter;

import app.coupon.rx.CouponRepository;

import coupon.ticket.store.DisposableHolder;

import javax.inject.Provider;

public final class CouponPointFragmentProvider implements Provider {

    public final Provider<CouponPointExchangeListActivity> activityProvider;

    public final Provider<CouponRepository> presenterProvider;

    public final Provider<DisposableHolder> settingsProvider;

    public CouponPointFragmentProvider(final Provider<CouponPointExchangeListActivity> activityProvider, final Provider<CouponRepository> presenterProvider, final Provider<DisposableHolder> settingsProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        CouponPointExchangeListActivity activity = activityProvider.get();
        CouponRepository presenter = presenterProvider.get();
        DisposableHolder settings = settingsProvider.get();
        // The argument order differs from the field order: repository first, holder second,
        // activity last.
        return new CouponPointPresenter(presenter, settings, activity);
    }
}
