/*
 * Full-screen web page with controls that shows the loyalty point usage instructions, and sets its
 * action bar title from a string resource when created.
 */
package com.torlanix.brivanor.v2.loyaltypoint;

import android.os.Bundle;

import app.resources.StringIds;

import com.torlanix.web.WebViewWithControlsFragment;

/**
 * 點數使用說明
 */

public class LoyaltyPointRuleFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setActionBarTitle(this.customTitle = getString(StringIds.actionbar_title_loyalty_point_instruction));
    }
}
