/*
 * Shows trade details from a URL read out of the navigation arguments after super.onCreate, then
 * sets the title. requireArguments throws IllegalStateException when no arguments were given.
 */
package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.MyTradesDetailFragmentArgs;

import app.resources.StringIds;

@Deprecated
public class MyTelriNexDetailFragment extends WebViewWithControlsFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		url = MyTradesDetailFragmentArgs.fromBundle(requireArguments()).getUrl();

		customTitle = getString(StringIds.actionbar_title_trade_detail);
		setActionBarTitle(customTitle);
	}

}
