/*
 * Builds a CouponHistoryView from an activity and a refresh listener, each read from its provider
 * on every get. It attaches the listener before returning the view, which showProgress and
 * showCoupons need. The raw Provider type means callers cast the result.
 */
package com.torlanix.module.coupon.ui.history;

import android.app.Activity;

/**
 * Each get builds a new CouponHistoryView; callers wrap it in DoubleCheck when they need one shared
 * instance.
 */
public final class CouponHistoryViewFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Activity> activityProvider;

    public final javax.inject.Provider<CouponHistoryView.RefreshListener> listenerProvider;

    public CouponHistoryViewFactory(javax.inject.Provider<Activity> activityProvider,
                                    javax.inject.Provider<CouponHistoryView.RefreshListener> listenerProvider) {
        this.activityProvider = activityProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        Activity activity = activityProvider.get();
        CouponHistoryView.RefreshListener listener = listenerProvider.get();
        CouponHistoryView couponHistoryView = new CouponHistoryView(activity);
        // Set right after construction, because the view's constructor does not take the listener.
        couponHistoryView.setOnCouponHistoryRefreshedListener(listener);
        return couponHistoryView;
    }
}
