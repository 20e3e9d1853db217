package com.torlanix.web;

import android.os.Bundle;

import app.res2.BottomNavigationHelper;
import app.resources.StringIds;

/**
 * Shows the member-rights announcement as HTML. onCreate sets the title and puts a viewport meta
 * tag in front of the HTML content. onActivityCreated shows the title and, when the boolean
 * argument com.torlanix.extra.is.need.show.back is true, sets up the activity's action bar and
 * hides the bottom navigation.
 */
public class MemberRightFragment extends WebViewWithControlsFragment {

    public MemberRightFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(customTitle);

        if (getArguments() != null && getArguments().getBoolean("com.torlanix.extra.is.need.show.back")) {
            if (getActivity() instanceof WebViewContentActivity) {
                ((WebViewContentActivity) getActivity()).setupActionBarConfigurator();
            }
            BottomNavigationHelper.INSTANCE.updateVisibility(getActivity(), false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        customTitle = getString(StringIds.member_right_announcement);

        //ViewPort setting
        String viewportContentString = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1,user-scalable=no,maximum-scale=1.0\">\n";
        // The tag is added after super.onCreate, so it goes in front of whatever html holds at
        // that point. It sets the page width to the device width and turns off zoom.
        html = viewportContentString + html;
    }
}
