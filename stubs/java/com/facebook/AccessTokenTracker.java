package com.facebook;

/**
 * Stand-in for the Facebook Android SDK (com.facebook; the served artifacts need an app id and a Facebook server, and the code also calls members they do not have). It signs in one stand-in account and sends nothing.
 * Told when the current token changes; it never does, since no session is kept.
 */
public abstract class AccessTokenTracker {
    private boolean tracking;

    public AccessTokenTracker() {
        startTracking();
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void startTracking() {
        tracking = true;
    }

    public void stopTracking() {
        tracking = false;
    }

    public boolean isTracking() {
        return tracking;
    }
}
