package com.torlanix.data.model.shopapp;

/**
 * Whether the shop's app is open; a closed app shows the app-disabled popup.
 */
public class ShopStatus {

    public boolean IsEnable;
}
