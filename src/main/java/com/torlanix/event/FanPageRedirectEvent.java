package com.torlanix.event;

/**
 * Posted on the event bus when a fan page link has been followed to where it leads.
 */
public class FanPageRedirectEvent {

    public final String redirectUrl;

    public FanPageRedirectEvent(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
