/*
 * Opens the fixed open-shop intro page with sharing turned off, both set before super.onCreate. It
 * then sets an isDisplayHeader cookie to "true" on path "/" through CookieHelper, using the
 * AppEnvironment domain and the AppConfig server value.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.config.AppConfig;
import app.util2.CookieHelper;

import environment.AppEnvironment;

public class OpenShopWebPageFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.url = "https://www.storeplatform.example/act/openshop/intro.html#form";
        this.isShareable = false;
        super.onCreate(savedInstanceState);
        CookieHelper.setCookie(AppEnvironment.getDomain(), "isDisplayHeader", "true", AppConfig.INSTANCE.getAppServer2(), "/");
    }
}
