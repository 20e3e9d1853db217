package com.torlanix.data.model.notify;

/**
 * The device's push registration (webapi/Notify/Register): device id, shop, platform, push token,
 * advertising id and app version. It is sent sealed, as JSON, in the request's cipherText header.
 */
public class NotifyRegister {

    public String UDID;

    public int ShopID;

    public String PlatformID;

    public String token;

    public String AdvertisingId;

    public String appVer;
}
