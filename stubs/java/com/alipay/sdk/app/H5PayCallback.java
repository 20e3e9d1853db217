package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

/**
 * Stand-in for the Alipay SDK (com.alipay.sdk, not served by any registry here). It answers unpaid: no Alipay app or server is reachable.
 * Told how a payment taken over from a web page ended.
 */
public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
