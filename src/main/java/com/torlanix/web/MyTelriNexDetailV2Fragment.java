/*
 * Shows one order in the parent web view, at the url from the trades detail route arguments, under
 * a fixed action bar title.
 */
package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.MyTradesDetailFragmentArgs;

import app.resources.StringIds;

/**
 * 訂單詳細: one order, at the url the route gives.
 */
public class MyTelriNexDetailV2Fragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate so the parent loads this url.
        url = MyTradesDetailFragmentArgs.fromBundle(requireArguments()).getUrl();
        super.onCreate(savedInstanceState);
        customTitle = getString(StringIds.actionbar_title_trade_detail);
        setActionBarTitle(customTitle);
    }
}
