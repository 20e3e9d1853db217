/*
 * Assembles the coupon history screen. It inflates a swipe layout with the history layout inside
 * it and builds a CouponHistoryView through a DoubleCheck-cached factory. It creates a repository
 * and a CouponHistoryLoader from CouponComponent providers, binds the activity-scoped
 * CouponViewModel, and starts the first load. The fragment is the view's RefreshListener, so the
 * view's refresh callbacks end the pull spinner through stopRefreshing. A pull calls load again.
 * historyModule's disposables are handed to the loader and cleared on onStop.
 */
package com.torlanix.module.coupon.ui.history;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.Layout2;

import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3;
import com.torlanix.module.coupon.service.CouponManager;
import com.torlanix.module.coupon.service.CouponService;

import app.resources3.CouponLayouts;
import app.resources.ViewIds;
import app.resources.StringIds;

import app.coupon.history.CouponHistoryLoader;

import app.coupon.rx.CouponRepository;

import app.cytero.mapping.PromotionSharePreferenceHelper;

import app.res2.MemberPreferences;

import analytics.AnalyticsTracker;

import coupon.ticket.store.DisposableHolder;

import coupondi.CouponComponent;
import coupondi.CouponComponentHolder;

import app.coupon.viewmodel.CouponViewModel;

import dagger.internal.Preconditions;

import java.util.Objects;

public class CouponHistoryFragment extends PullToRefreshFragmentV3 implements CouponHistoryView.RefreshListener {

    /**
     * The loader receives this holder, so clearing it in onStop drops the subscriptions the loader
     * registered there.
     */
    public DisposableHolder historyModule = new DisposableHolder();

    public CouponHistoryView historyView;
    /**
     * Kept so onRefresh can run load again on the same loader.
     */
    public CouponHistoryLoader presenter;
    @Override
    public void onCouponHistoryRefreshed() {
        stopRefreshing();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The swipe layout must exist before initPullToRefresh runs at the end of this method.
        swipeRefreshLayout = (SwipeRefreshLayout) inflater.inflate(Layout2.swipe_refresh_widget, container, false);

        // the history layout is attached to the swipe layout, which is returned here
        View couponHistoryView = inflater.inflate(CouponLayouts.coupon_history, swipeRefreshLayout, true);

        // Throws if CouponComponentHolder.component has not been set before the view is created.
        CouponComponent couponComponent = Objects.requireNonNull((CouponComponent) CouponComponentHolder.component);

        FragmentActivity fragmentActivity = Objects.requireNonNull(getActivity());
        DisposableHolder disposableHolder = Objects.requireNonNull(historyModule);
        // checkBuilderRequirement throws if the given value is null, with the expected type named
        // in the message.
        Preconditions.checkBuilderRequirement(fragmentActivity, Activity.class);
        Preconditions.checkBuilderRequirement(disposableHolder, DisposableHolder.class);
        Preconditions.checkBuilderRequirement(this, CouponHistoryView.RefreshListener.class);

        dagger.internal.Factory activityProvider = dagger.internal.InstanceFactory.create(fragmentActivity);
        dagger.internal.Factory listenerProvider = dagger.internal.InstanceFactory.create(this);
        javax.inject.Provider viewFactory = new CouponHistoryViewFactory(activityProvider, listenerProvider);
        // Caching makes the two gets below return one object, cast once to this package's view
        // class and once to the contract interface the loader expects.
        if (!(viewFactory instanceof dagger.internal.DoubleCheck)) {
            viewFactory = dagger.internal.DoubleCheck.provider(viewFactory);
        }

        historyView = (CouponHistoryView) viewFactory.get();
        app.coupon.history.CouponHistoryView historyContractView = (app.coupon.history.CouponHistoryView) viewFactory.get();

        CouponManager couponManager = couponComponent.managerProvider.get();
        PromotionSharePreferenceHelper preferenceHelper = couponComponent.dataProvider.get();

        // apiProvider yields a String, which becomes the CouponService memberId.
        String memberId = couponComponent.apiProvider.get();

        CouponService couponService = new CouponService(memberId);

        int shopId = couponComponent.idProvider.get();
        MemberPreferences memberPreferences = couponComponent.storeIdProvider.get();

        // The argument order must match the CouponRepository constructor.
        CouponRepository repository = new CouponRepository(couponManager, preferenceHelper, couponService, shopId, memberPreferences);

        presenter = new CouponHistoryLoader(historyContractView, disposableHolder, repository);

        FrameLayout couponHistoryContainer = (FrameLayout) couponHistoryView.findViewById(ViewIds.coupon_history_container);
        // The presenter must be set before load runs below, because the loader drives the view
        // through it.
        this.historyView.setPresenter(presenter);


        // Scoped to the host activity, so fragments in the same activity get the same
        // CouponViewModel instance.
        this.historyView.setViewModel(new ViewModelProvider(requireActivity()).get(CouponViewModel.class));

        couponHistoryContainer.addView(historyView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // The first load starts before initPullToRefresh configures the swipe layout.
        presenter.load();

        initPullToRefresh();

        return couponHistoryView;
    }

    @Override
    public void onRefresh() {
        // Swipe callback. It reuses the loader and the holder created in onCreateView.
        presenter.load();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // Logs the page view on every resume, with the name resolved from a string resource.
        AnalyticsTracker.getInstance2().logViewPage(getString(StringIds.fa_e_coupon_history), null, null, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Loads still in flight are dropped here. A new load starts only from onCreateView or a
        // pull refresh.
        historyModule.disposables.clear();
    }
}
