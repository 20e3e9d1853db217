package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.MyTelriNexArgs;

import environment.AppEnvironment;

/**
 * 我的訂單: the member's order list, or the list url the route gives.
 */
public class MyTelriNexFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // url is set before super.onCreate so the parent loads it.
        String listUrl = getArguments() != null ? MyTelriNexArgs.fromBundle(getArguments()).getUrl() : null;
        url = listUrl != null ? listUrl : AppEnvironment.getTradesOrderListUrl();
        super.onCreate(savedInstanceState);
    }
}
