package com.torlanix.web;

import android.os.Bundle;

import app.config.AppConfig;
import app.res2.BottomNavigationHelper;
import app.resources.StringIds;

import routetarget.RouteTarget;
import environment.AppEnvironment;

/**
 * Opens the privacy page, then sets the title, sets up the action bar when hosted in
 * WebViewContentActivity, and hides the bottom navigation.
 */
public class PrivacyFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	int shopId = AppConfig.INSTANCE.getShopId();
        RouteTarget routeTarget = AppEnvironment.routeTarget;

        StringBuilder url = new StringBuilder();
        url.append("https://")
                .append(AppEnvironment.routeTarget.getTitle())
                .append("/MyAccount/AppPrivacy?shopId=")
                .append(shopId);
        this.url = url.toString();
        super.onCreate(savedInstanceState);

        setActionBarTitle(getString(StringIds.actionbar_title_privacy));
        if (this.getActivity() instanceof WebViewContentActivity) {
            ((WebViewContentActivity) this.getActivity()).setupActionBarConfigurator();
        }
        BottomNavigationHelper.INSTANCE.updateVisibility(getActivity(), false);

    }
}
