package com.torlanix.module.coupon.ui.history;

import android.app.Activity;

/**
 * Each get builds a new CouponHistoryView; callers wrap it in gk.a_2 when they need one shared
 * instance.
 */
public final class CouponHistoryViewFactory implements jk.a_2 {
    public final jk.a_2<Activity> activityProvider;

    public final jk.a_2<CouponHistoryView.RefreshListener> listenerProvider;

    public CouponHistoryViewFactory(jk.a_2<Activity> activityProvider,
                                    jk.a_2<CouponHistoryView.RefreshListener> listenerProvider) {
        this.activityProvider = activityProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        Activity activity = activityProvider.get();
        CouponHistoryView.RefreshListener listener = listenerProvider.get();
        CouponHistoryView couponHistoryView = new CouponHistoryView(activity);
        // Set before returning because the view calls the listener from showProgress and
        // showCoupons, and a missing listener would throw there.
        couponHistoryView.setOnCouponHistoryRefreshedListener(listener);
        return couponHistoryView;
    }
}
