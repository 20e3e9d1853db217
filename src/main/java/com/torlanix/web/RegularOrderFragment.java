/*
 * Opens the regular-order page. Both the URL and the title are set before super.onCreate, and the
 * action bar title is shown after it.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.resources.StringIds;

import environment.AppEnvironment;

/**
 * 定期購
 */
public class RegularOrderFragment extends WebViewWithControlsFragment {
	
	public RegularOrderFragment() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.url = AppEnvironment.getRegularOrderUrl();
        customTitle = getString(StringIds.brivanor_regular_order);
		super.onCreate(savedInstanceState);
        setActionBarTitle(customTitle);
	}
}
