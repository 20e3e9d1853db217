/*
 * Shows the shop's CMS main page as a CmsView2 inside a swipe-refresh layout. A pull calls
 * onRefresh on the view, and the view calls back onRefresh2 to stop the spinner. Resume and stop
 * are passed on to the same view.
 */
package com.torlanix.cms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cms.CmsRefreshListener;
import app.cms.CmsView2;
import app.cms.PageLifecycleListener;
import app.res.Layout2;
import app.res2.LayoutRes2;
import app.resources.ViewIds;

import com.torlanix.base.helper.RxPermissionChecker;
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3;

import app.permission.ActivityCallback;

public class ShopHomePageFragmentV4 extends PullToRefreshFragmentV3 implements CmsRefreshListener {
    /**
     * The field is typed as PageLifecycleListener, so only lifecycle and refresh calls are made
     * through it. It is public only so tests can reach it.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public PageLifecycleListener cmsView;

    public ShopHomePageFragmentV4() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup contentView, @Nullable Bundle savedInstanceState) {
        swipeRefreshLayout = (SwipeRefreshLayout) inflater.inflate(Layout2.swipe_refresh_widget, contentView, false);
        // Attaching to the swipe layout returns the swipe layout itself
        View view = inflater.inflate(LayoutRes2.shop_home_v4, swipeRefreshLayout, true);

        LinearLayout container = (LinearLayout) view.findViewById(ViewIds.container);

        // The main page needs no hash code, so null goes in the place where HiddenSalePageFragment
        // passes one.
        CmsView2 cmsView = new CmsView2(this.getContext(), CmsPageType.MainPage, null, new RxPermissionChecker(new ActivityCallback(this)));
        cmsView.setOnCmsViewRefreshedListener(this);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        container.addView(cmsView, lp);
        this.cmsView = cmsView;

        super.initSwipeRefresh();

        return view;
    }

    @Override
    public void onRefresh() {
        this.cmsView.onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // cmsView is null until onCreateView runs, and the visibility hint can be set before that,
        // so this check keeps the call from failing.
        if (isVisibleToUser && this.cmsView != null) {
            this.cmsView.onDestroyView();
        }
    }

    public void onResume() {
        super.onResume();
        // onResume and onStop use cmsView without a check, so they rely on onCreateView having
        // built it.
        this.cmsView.onResume();
    }

    public void onStop() {
        super.onStop();
        this.cmsView.onStop();
    }

    @Override
    public void onRefresh2() {
        stopRefreshing();
    }

}
