package com.torlanix.web;

import android.os.Bundle;

import app.resources.StringIds;

import routetarget.RouteTarget;
import unnamed.StringBuilderFactory;
import environment.AppEnvironment;
import environment.InvoiceUrlBuilder;
import environment.UrlBuilder2;

public class MyInvoiceBooksFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // url is built before super.onCreate so the parent loads it; the title is set only after
        // super.
        RouteTarget routeTarget = AppEnvironment.routeTarget;
        StringBuilder builder = StringBuilderFactory.create("https://");
        UrlBuilder2.appendPath(AppEnvironment.routeTarget, builder, "/MyAccount/InvoiceList?&shopId=");
        url = InvoiceUrlBuilder.build(AppEnvironment.routeTarget, builder);
        super.onCreate(savedInstanceState);
        customTitle = getString(StringIds.actionbar_title_invoice_book);
        setActionBarTitle(customTitle);
    }
}
