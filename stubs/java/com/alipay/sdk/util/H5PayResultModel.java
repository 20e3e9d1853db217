package com.alipay.sdk.util;

/**
 * Stand-in for the Alipay SDK (com.alipay.sdk, not served by any registry here). It answers unpaid: no Alipay app or server is reachable.
 * The outcome of a payment started from a web page: a result code and the page to go back to.
 */
public class H5PayResultModel {
    private String resultCode;
    private String returnUrl;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
