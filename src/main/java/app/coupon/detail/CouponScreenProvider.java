/*
 * Serves one of two objects, depending on which constructor was used: a configured
 * CouponDetailLayout or a CouponOfflineUseViewModel. The kind field records the constructor. The
 * offline constructor reuses the other four fields for different providers, so their names
 * describe only the layout case.
 */
package app.coupon.detail;

import android.app.Activity;

import app.coupon.offline.CouponBarcodeHelper;
import app.coupon.offline.CouponOfflineUseRepo;
import app.coupon.offline.CouponOfflineUseViewModel;
import app.coupon.rx.CouponAnalytics;
import javax.inject.Provider;

import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponInfoDataWrapper;
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData;

import java.util.Objects;

/**
 * Provides either the coupon detail layout (kind 0) or the offline use view model (kind 1).
 */
public final class CouponScreenProvider implements Provider {
    /**
     * Set only by the constructors: 0 for the module constructor and 1 for the four-provider
     * constructor. get() treats any non-zero value as the view-model case.
     */
    public final int kind;
    public final Object source;
    public final Provider<Activity> activityProvider;
    public final Provider<CouponAnalytics> analyticsProvider;
    public final Provider<String> fromProvider;

    public CouponScreenProvider(CouponModule module, Provider activityProvider,
                                Provider analyticsProvider, Provider fromProvider) {
        kind = 0;
        this.source = module;
        this.activityProvider = activityProvider;
        this.analyticsProvider = analyticsProvider;
        this.fromProvider = fromProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                CouponModule module = (CouponModule) source;
                Activity activity = activityProvider.get();
                CouponAnalytics analytics = analyticsProvider.get();
                String from = fromProvider.get();
                Objects.requireNonNull(module);
                // A new layout is created on every call, and the analytics and the origin string
                // are set on it before it is returned.
                CouponDetailLayout layout = new CouponDetailLayout(activity);
                layout.setCouponAnalytics(analytics);
                layout.setFrom(from);
                return layout;
            }
            default:
                // Here the fields hold, in order, the data wrapper, display data, repository and
                // barcode helper providers. Each result is cast, so a provider of another type
                // throws ClassCastException.
                return new CouponOfflineUseViewModel(
                        (CouponInfoDataWrapper) ((Provider) activityProvider).get(),
                        (CouponOfflineDisplayData) ((Provider) analyticsProvider).get(),
                        (CouponOfflineUseRepo) ((Provider) fromProvider).get(),
                        (CouponBarcodeHelper) ((Provider) source).get());
        }
    }

    public CouponScreenProvider(Provider dataWrapperProvider, Provider displayDataProvider,
                                Provider repoProvider, Provider barcodeHelperProvider) {
        kind = 1;
        this.activityProvider = dataWrapperProvider;
        this.analyticsProvider = displayDataProvider;
        this.fromProvider = repoProvider;
        this.source = barcodeHelperProvider;
    }
}
