package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Facebook Android SDK (com.facebook; the served artifacts need an app id and a Facebook server, and the code also calls members they do not have). It signs nobody in and sends nothing.
 * Takes app events for Facebook analytics; they are dropped.
 */
public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void setUserData(String email, String firstName, String lastName, String phone,
                                   String dateOfBirth, String gender, String city, String state,
                                   String zip, String country) {
    }

    public static void clearUserData() {
    }

    public void logEvent(String eventName) {
    }

    public void logEvent(String eventName, Bundle parameters) {
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
    }

    public void logPurchase(java.math.BigDecimal purchaseAmount, java.util.Currency currency, Bundle parameters) {
    }

    public void flush() {
    }
}
