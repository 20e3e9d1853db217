package com.torlanix.web;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import app.resources.StringIds;

import analytics.AnalyticsTracker;

public class FanPageWebFragment extends WebViewWithControlsFragment {

    public FanPageWebFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // url and the title are set before super.onCreate, so the parent can read them there.
        url = "https://www.facebook.com/";
        customTitle = getString(StringIds.sidebar_fanpage);
        this.setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Make sure that the WebViewWithControlsFragment does not create it's menu items.
        // This method is only declared to change the behavior of the super class.

        if (this.getActivity() instanceof WebViewContentActivity)
            ((WebViewContentActivity) this.getActivity()).updateMenuState(true, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is logged only when this fragment is not nested in another fragment.
        if (getParentFragment() == null) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            AnalyticsTracker.getInstance().logViewPage(getString(StringIds.fa_fan_page), null, null, false);
        }
    }

}
