/*
 * Hosts a tab strip, a view pager and a progress bar for shop information and starts loading that
 * information from the web API while the view is created. The request is wrapped by
 * FlowableWrapper and subscribed with a ShopInformationSubscriber that receives this fragment, and
 * the resulting Disposable is registered through addDisposable. The action bar is kept at zero
 * elevation, while the tab layout is raised one level on each resume.
 */
package com.torlanix.shopinformation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;

import com.google.android.material.tabs.TabLayout;
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.shopinfo.ShopInformationSubscriber;

import app.theme.ActionBarElevation;

import io.reactivex.disposables.Disposable;

import app.resources.StringIds;
import app.resources.ViewIds;
import app.res2.LayoutRes2;

import app.rx.FlowableWrapper;

public class ShopInformationTabFragment extends RetrofitActionBarFragment {

    public final static int defaultIndex = 0;

    @Override
    public ActionBarElevation getActionBarElevation() {
        return ActionBarElevation.LevelZero;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(StringIds.actionbar_title_shop_information);
    }

    /**
     * Public and assigned in onCreateView before the request starts, so the subscriber given this
     * fragment finds them set.
     */
    public TabLayout tabLayout;

    public ViewPager viewPager;

    public ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes2.shop_intro_tab_layout, container, false);
        this.tabLayout = v.findViewById(ViewIds.shop_intro_tabs);
        this.viewPager = v.findViewById(ViewIds.shop_intro_view_pager);
        this.progressBar = v.findViewById(ViewIds.shop_intro_progress_bar);

        AppConfig appConfig = AppConfig.INSTANCE;
        // Request arguments come from the AppConfig singleton: its max count and base URL.
        Disposable disposable = (Disposable) FlowableWrapper.wrap(TorlaNixApiClient.INSTANCE.webApiService.getShopInformation(appConfig.getMaxCount(), appConfig.getBaseUrl()))
                .subscribeWith(new ShopInformationSubscriber(this));
        addDisposable(disposable);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tab elevation is reapplied each time the fragment returns.
        ActionBarElevation.elevate(this.tabLayout, ActionBarElevation.LevelOne);
    }
}
