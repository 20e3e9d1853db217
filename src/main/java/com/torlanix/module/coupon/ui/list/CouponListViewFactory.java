package com.torlanix.module.coupon.ui.list;

import android.app.Activity;

import app.coupon.rx.CouponAnalytics;

import com.torlanix.module.coupon.service.CouponManager;

/**
 * Each get builds a new CouponListView and injects its manager, analytics and state listener.
 */
public final class CouponListViewFactory implements jk.a_2 {
    public final jk.a_2<Activity> activityProvider;

    public final jk.a_2<CouponAnalytics> analyticsProvider;

    public final jk.a_2<CouponManager> managerProvider;

    public final jk.a_2<CouponListView.StateListener> listenerProvider;

    public CouponListViewFactory(jk.a_2<Activity> activityProvider,
                                 jk.a_2<CouponAnalytics> analyticsProvider,
                                 jk.a_2<CouponManager> managerProvider,
                                 jk.a_2<CouponListView.StateListener> listenerProvider) {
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
        // The listener must be set before any state method runs, since showEmpty, showProgress and
        // showClaimDialog call it without a null check.
        CouponListView couponListView = new CouponListView(activity);
        couponListView.setCouponManager(couponManager);
        couponListView.setCouponAnalytics(couponAnalytics);
        couponListView.setOnCouponListRefreshedListener(listener);
        return couponListView;
    }
}
