/*
 * Shows invoice details in a web view, keeping the inherited URL handling and only setting the
 * invoice-detail action bar title after super.onCreate.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.resources.StringIds;

/**
 * 電子發票詳細Web
 */
public class MyInvoiceDetailV2Fragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customTitle = getString(StringIds.actionbar_title_invoice_detail);
        setActionBarTitle(customTitle);
    }
}
