/*
 * Builds a CouponListView, reading each of its four providers on every get, so each call returns a
 * new view unless the factory is wrapped in a caching provider such as DoubleCheck. It sets the
 * manager, the analytics and the state listener, but not the presenter or the key-in view. Those
 * must be set afterwards, with setKeyInView before setPresenter.
 */
package com.torlanix.module.coupon.ui.list;

import android.app.Activity;

import app.coupon.rx.CouponAnalytics;

import com.torlanix.module.coupon.service.CouponManager;

public final class CouponListViewFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Activity> activityProvider;

    public final javax.inject.Provider<CouponAnalytics> analyticsProvider;

    public final javax.inject.Provider<CouponManager> managerProvider;

    public final javax.inject.Provider<CouponListView.StateListener> listenerProvider;

    public CouponListViewFactory(javax.inject.Provider<Activity> activityProvider,
                                 javax.inject.Provider<CouponAnalytics> analyticsProvider,
                                 javax.inject.Provider<CouponManager> managerProvider,
                                 javax.inject.Provider<CouponListView.StateListener> listenerProvider) {
        this.activityProvider = activityProvider;
        this.analyticsProvider = analyticsProvider;
        this.managerProvider = managerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        Activity activity = activityProvider.get();
        CouponAnalytics couponAnalytics = analyticsProvider.get();
        CouponManager couponManager = managerProvider.get();
        CouponListView.StateListener listener = listenerProvider.get();
        CouponListView couponListView = new CouponListView(activity);
        // showMessage uses the manager, so it is set here at creation.
        couponListView.setCouponManager(couponManager);
        couponListView.setCouponAnalytics(couponAnalytics);
        // showEmpty, showProgress and showClaimDialog need this listener set before they run.
        couponListView.setOnCouponListRefreshedListener(listener);
        return couponListView;
    }
}
