/*
 * Supplies the layout for BaseTabPagerFragment. createContentView inflates tab_pager and fills the
 * viewPager and slidingTabLayout fields that the base class binds in onActivityCreated. The tab
 * strip gets elevation LevelOne, while the base class reports LevelZero for the action bar.
 */
package com.torlanix.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.res.Layout2;
import app.res.ViewIds;
import app.theme.ActionBarElevation;

import com.torlanix.base.views.toolbartab.SlidingTabLayout;

/**
 * A fragment containing a pager.
 *
 */
public abstract class TabPagerFragment extends BaseTabPagerFragment {

    public TabPagerFragment() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(Layout2.tab_pager, container, false);

        this.viewPager = (ViewPager) rootView.findViewById(ViewIds.pager);

        this.slidingTabLayout = (SlidingTabLayout) rootView.findViewById(ViewIds.slidingtab_tab);
        ActionBarElevation.elevate(this.slidingTabLayout, ActionBarElevation.LevelOne);
        return rootView;
    }
}
