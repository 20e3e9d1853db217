package com.torlanix.data.model.openapp;

/**
 * The state of the shop's web API at start: "online", or another status with the message shown
 * while the shop is offline.
 */
public class AppNotificationData {

    public String Status;

    public String OfflineMessage;
}
