package com.torlanix.module.promotion.ui.v1;

/**
 * Ties a promotion cell to the promotion page that shows it: an item added to the cart flags the
 * page for a refresh, and a tap opens the sale page from the page's activity.
 */
public class PrilaVikFragmentListener implements PrilaVikNavigator.SettingsAdapterListener {

    public final PromoteActivityDetailFragmentV2 fragment;

    public PrilaVikFragmentListener(PromoteActivityDetailFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
