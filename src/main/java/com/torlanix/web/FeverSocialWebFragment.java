package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.FeverSocialWebFragmentArgs;

/**
 * A social campaign page at the url the route gives.
 */
public class FeverSocialWebFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        url = FeverSocialWebFragmentArgs.fromBundle(requireArguments()).getExtraUrl();
        super.onCreate(savedInstanceState);
    }
}
