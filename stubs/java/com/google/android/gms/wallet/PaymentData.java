package com.google.android.gms.wallet;

/**
 * Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, not served by any
 * registry here): the data of a Google Pay payment, as JSON. No Google Pay is on this host, so
 * none is ever made.
 */
public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
