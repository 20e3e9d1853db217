package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.BindingFavoriteLocationFragmentArgs;

import environment.AppEnvironment;

/**
 * Where the member binds a favourite store location: the url the route gives, or the shop's page.
 */
public class BindingFavoriteLocationFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String extraUrl = getArguments() != null
                ? BindingFavoriteLocationFragmentArgs.fromBundle(getArguments()).getExtraUrl() : null;
        url = extraUrl != null ? extraUrl : AppEnvironment.getBindingFavoriteLocationUrl();
        super.onCreate(savedInstanceState);
    }
}
