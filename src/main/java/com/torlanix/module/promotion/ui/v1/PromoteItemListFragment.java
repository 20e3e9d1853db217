package com.torlanix.module.promotion.ui.v1;

import androidx.fragment.app.Fragment;

import navigation.BlogNavigator;

/**
 * The item taps of the promotion page shown by fragment: a tapped sale page opens its product
 * page.
 */
public class PromoteItemListFragment implements PromoteItemList.OnPromoteItemClickListener {

    public final Fragment fragment;

    public PromoteItemListFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPromoteItemClick(int salePageId) {
        BlogNavigator.navigateToSalePage(fragment.getActivity(), salePageId);
    }
}
