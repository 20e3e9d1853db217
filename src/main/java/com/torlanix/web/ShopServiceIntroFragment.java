/*
 * Opens the about-the-shop page. Before super.onCreate, it fills the shop-service URL format with
 * the route target URL and the integer 1, in that order, and sets shareUrl to "QuestionInsert";
 * the title follows afterwards.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.resources.StringIds;

import environment.AppEnvironment;

/**
 * 關於商家
 */
public class ShopServiceIntroFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        this.url = String.format(AppEnvironment.getShopServiceUrlFormat(), AppEnvironment.routeTarget.getUrl(),
                1);
        this.shareUrl = "QuestionInsert";
        super.onCreate(savedInstanceState);
        customTitle = getString(StringIds.actionbar_title_about_shop);
        setActionBarTitle(customTitle);
    }
}
