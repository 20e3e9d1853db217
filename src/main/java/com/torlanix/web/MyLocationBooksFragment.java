/*
 * Opens the location book page, with the URL taken from AppEnvironment before super.onCreate and
 * the title set after it. Once the activity exists, it calls setupWebView with 150.0f.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.resources.StringIds;

import environment.AppEnvironment;

public class MyLocationBooksFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate (Bundle savedInstanceState) {
        url = AppEnvironment.getLocationBookUrl();
        super.onCreate(savedInstanceState);
        customTitle = getString(StringIds.actionbar_title_location_book);
        setActionBarTitle(customTitle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupWebView(150.0f);
    }
}
