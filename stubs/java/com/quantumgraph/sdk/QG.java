package com.quantumgraph.sdk;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

/**
 * Stand-in for the QGraph (Appier) SDK (com.quantumgraph.sdk, not served by any registry here). No QGraph server is reachable: events are accepted and nothing is sent.
 */
public final class QG {
    private static QG instance;

    private QG() {
    }

    public static void initializeSdk(Application application, String appId) {
    }

    public static void initializeSdk(Application application, String appId, String senderId) {
    }

    public static synchronized QG getInstance(Context context) {
        if (instance == null) {
            instance = new QG();
        }
        return instance;
    }

    public static void logFcmId(Context context) {
    }

    /** Returns true when the message was a QGraph push and was shown; QGraph sends none here. */
    public boolean handleRemoteMessage(RemoteMessage remoteMessage) {
        return false;
    }

    public void addJavaScriptInterface(WebView webView) {
    }

    public void logEvent(String eventName) {
    }

    public void logEvent(String eventName, JSONObject parameters) {
    }

    public void logEvent(String eventName, JSONObject parameters, Double valueToSum, String currency) {
    }

    public void setCustomUserParameter(String key, Object value) {
    }

    public void setEmail(String email) {
    }

    public void setPhoneNumber(String phoneNumber) {
    }

    public void setFirstName(String firstName) {
    }

    public void setLastName(String lastName) {
    }

    public void setName(String name) {
    }

    public void setUserId(String userId) {
    }
}
