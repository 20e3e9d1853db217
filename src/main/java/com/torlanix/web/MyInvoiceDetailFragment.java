/*
 * Shows one invoice in the parent web view, at the url the route passes, under a fixed action bar
 * title.
 */
package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.MyInvoiceDetailFragmentArgs;

import app.resources.StringIds;

/**
 * 電子發票詳細: one invoice, at the url the route gives.
 */
public class MyInvoiceDetailFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate so the parent loads this url.
        url = MyInvoiceDetailFragmentArgs.fromBundle(requireArguments()).getUrl();
        super.onCreate(savedInstanceState);
        customTitle = getString(StringIds.actionbar_title_invoice_detail);
        setActionBarTitle(customTitle);
    }
}
