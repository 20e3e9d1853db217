package com.facebook;

/**
 * Stand-in for the Facebook Android SDK (com.facebook; the served artifacts need an app id and a Facebook server, and the code also calls members they do not have). It signs in one stand-in account and sends nothing.
 * An error reported by the SDK.
 */
public class FacebookException extends RuntimeException {
    public FacebookException() {
        super();
    }

    public FacebookException(String message) {
        super(message);
    }

    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }

    public FacebookException(Throwable cause) {
        super(cause);
    }
}
