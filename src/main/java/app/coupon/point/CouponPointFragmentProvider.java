package app.coupon.point;

import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;
import com.torlanix.module.coupon.ui.point.CouponPointPresenter;

import app.coupon.rx.CouponRepository;

import coupon.ticket.store.DisposableHolder;

import app.inject.ViewModelCreator;

/**
 * Builds a CouponPointPresenter from three creators, which are read only when get() runs.
 */
public final class CouponPointFragmentProvider implements ViewModelCreator {

    public final ViewModelCreator<CouponPointExchangeListActivity> activityProvider;

    public final ViewModelCreator<CouponRepository> presenterProvider;

    public final ViewModelCreator<DisposableHolder> settingsProvider;

    public CouponPointFragmentProvider(final ViewModelCreator<CouponPointExchangeListActivity> activityProvider, final ViewModelCreator<CouponRepository> presenterProvider, final ViewModelCreator<DisposableHolder> settingsProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        CouponPointExchangeListActivity activity = activityProvider.get();
        CouponRepository presenter = presenterProvider.get();
        DisposableHolder settings = settingsProvider.get();
        return new CouponPointPresenter(presenter, settings, activity);
    }
}
