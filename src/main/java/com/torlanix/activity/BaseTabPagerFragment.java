/*
 * Base fragment that binds a ViewPager to a TabPagerAdapter and a SlidingTabLayout and keeps the
 * selected page index across view and instance recreation. Subclasses build the layout in
 * createContentView and must assign viewPager and slidingTabLayout there, because
 * onActivityCreated binds the adapter, the tabs and this page listener to them. The index is
 * stored under the key savedStateSelectedNavigationItem. onDestroyView copies it into
 * savedSelectedItem so that a state save after the pager is released can still write it.
 */
package com.torlanix.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.theme.ActionBarElevation;
import app.ui2.TabPagerAdapter;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.base.views.toolbartab.SlidingTabLayout;

public abstract class BaseTabPagerFragment extends RetrofitActionBarFragment implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public SlidingTabLayout slidingTabLayout;

    public TabPagerAdapter pagerAdapter;

    /**
     * -1 means no index is kept; in that case onSaveInstanceState writes nothing once the pager is
     * gone.
     */
    private int savedSelectedItem = -1;

    public BaseTabPagerFragment() {
    }

    @Override
    public ActionBarElevation getActionBarElevation() {
        return ActionBarElevation.LevelZero;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setOnPageChangeListener(this);
        if (savedInstanceState != null && savedInstanceState.containsKey("savedStateSelectedNavigationItem")) {
            viewPager.setCurrentItem(savedInstanceState.getInt("savedStateSelectedNavigationItem"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once per fragment instance, before any view exists, and each
        // later view reuses it.
        pagerAdapter = new TabPagerAdapter(this);
        if (savedInstanceState != null && savedInstanceState.containsKey("savedStateSelectedNavigationItem")) {
            // Keeping the restored index here lets it be saved again even if no view is created
            // before the next save.
            savedSelectedItem = savedInstanceState.getInt("savedStateSelectedNavigationItem");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.createContentView(inflater, container, savedInstanceState);
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        // Pages are cleared on each view teardown, so the next view starts with an empty adapter.
        pagerAdapter.pages.clear();
        pagerAdapter.notifyDataSetChanged();

        // This is read before the pager reference is nulled; after the next line getCurrentItem
        // can no longer be called.
        savedSelectedItem = viewPager.getCurrentItem();
        viewPager = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // After onDestroyView the pager is null, so a save at that point uses the position kept
        // when the view was destroyed.
        if (viewPager != null) {
            outState.putInt("savedStateSelectedNavigationItem", viewPager.getCurrentItem());
        } else if (savedSelectedItem >= 0) {
            outState.putInt("savedStateSelectedNavigationItem", savedSelectedItem);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
