package com.torlanix.fanpage.event;

/**
 * Posted when a link in a fan page post's text is tapped.
 */
public class FanpageTextLinkClickEvent {

    public final String linkUrl;

    public FanpageTextLinkClickEvent(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
