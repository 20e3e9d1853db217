package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK (com.alipay.sdk, not served by any registry here). It answers unpaid: no Alipay app or server is reachable.
 * Takes over no web page payment: every URL is left to the web view, unpaid.
 */
public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true when the URL was a payment URL that Alipay took over; without Alipay none is,
     * and the callback is never called.
     */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        return false;
    }
}
