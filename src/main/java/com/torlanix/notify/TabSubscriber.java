package com.torlanix.notify;

import android.view.View;

import app.ui2.TabPagerAdapter;
import coupon.ticket.store.SafeSubscriber;

/**
 * Shows the inbox tabs once they are built and opens the tab of the fragment's message type; the
 * progress bar goes away either way.
 */
public class TabSubscriber extends SafeSubscriber<TabPagerAdapter> {

    public final NotifyTabFragment fragment;

    public TabSubscriber(NotifyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(TabPagerAdapter adapter) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.tabAdapter = adapter;
        fragment.viewPager.setAdapter(adapter);
        fragment.tabLayout.setViewPager(fragment.viewPager);
        // An unknown tab name leaves messageType null: the first tab stays selected.
        if (fragment.messageType != null) {
            fragment.viewPager.setCurrentItem(fragment.messageType.ordinal());
        }
    }

    @Override
    public void onError(Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        super.onError(t);
    }
}
