package com.emarsys.service;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for the Emarsys SDK (com.emarsys, not served by any registry here). No Emarsys server is reachable: calls are accepted and nothing is sent.
 * Emarsys sends no pushes here, so no message is one of its own.
 */
public final class EmarsysFirebaseMessagingServiceUtils {
    private EmarsysFirebaseMessagingServiceUtils() {
    }

    /** Returns true when the message was an Emarsys push and was shown. */
    public static boolean handleMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
