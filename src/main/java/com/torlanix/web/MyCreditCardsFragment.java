/*
 * Shows the member's saved credit cards in the parent web view, under a fixed action bar title.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.resources.StringIds;
import environment.AppEnvironment;

/**
 * 常用信用卡: the member's saved credit cards.
 */
public class MyCreditCardsFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate so the parent loads the card list url.
        url = AppEnvironment.getCreditCardListUrl();
        super.onCreate(savedInstanceState);
        customTitle = getString(StringIds.brivanor_credit_card_common);
        setActionBarTitle(customTitle);
    }
}
