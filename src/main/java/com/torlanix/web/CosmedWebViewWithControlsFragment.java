package com.torlanix.web;

/**
 * The member pages of a Cosmed program shop: a web view whose pages may read the phone's contacts.
 * The url comes in the arguments under {@link WebViewWithControlsFragment#KEY_URL}.
 */
public class CosmedWebViewWithControlsFragment extends WebViewWithGetContactsJSInterfaceFragment {

    @Override
    public void requestLocationPermission() {
    }
}
