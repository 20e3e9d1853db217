/*
 * Builds the coupon detail screen by wiring providers by hand instead of through a generated
 * component. It reads the coupon id, slave id and source from the arguments, creates a view
 * provider and a presenter provider, and caches both with DoubleCheck. The view then gets its
 * presenter, the activity and this fragment as action bar controller. It sends a screen name and
 * becomes the fragment's root view. Each onResume reloads it.
 */
package com.torlanix.module.coupon.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.res.StringResources;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;

import app.coupon.detail.CouponDetailLayout;
import app.coupon.detail.CouponDetailPresenter;
import app.coupon.detail.CouponModule;
import app.coupon.detail.CouponPresenterProvider;
import app.coupon.detail.CouponScreenProvider;
import app.coupon.rx.CouponDataSource_Factory;
import app.coupon.rx.CouponModuleProvider;

import coupondi.CouponComponent;
import coupondi.CouponComponentHolder;

import java.util.Objects;

public class DetailFragment extends RetrofitActionBarFragment {
    /**
     * Assigned in onCreateView and read in onResume, which therefore relies on onCreateView having
     * run first.
     */
    public CouponDetailLayout couponDetailView;
    public String source;
    public long couponId;
    public long slaveId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null. Bundle.getLong returns 0 when a key is absent, so a
        // missing id arrives as 0 rather than failing.
        couponId = getArguments().getLong("coupon_id");
        slaveId = getArguments().getLong("slave_id");
        // getString returns null when "from" is missing, and the requireNonNull below then throws.
        source = getArguments().getString("from"); // get source.

        // Boxed to Long so the ids can be held by InstanceFactory as object instances.
        Long thirdCouponId = couponId;
        Long thirdCouponSlaveId = slaveId;
        String thirdFromSource = Objects.requireNonNull(source);
        // CouponComponentHolder.component must be set before this view is created, or this line
        // throws NullPointerException.
        CouponComponent couponComponent = Objects.requireNonNull((CouponComponent) CouponComponentHolder.component);
        // getActivity() is null once the fragment is detached, so this also fails fast in that
        // case.
        FragmentActivity fragmentActivity = Objects.requireNonNull(getActivity());

        // One module instance is passed to both the screen provider and the presenter provider.
        CouponModule couponModule = new CouponModule();

        // wire the view provider (cached) and the presenter provider (cached) by hand
        dagger.internal.Factory activityProvider = dagger.internal.InstanceFactory.create(fragmentActivity);
        dagger.internal.Factory sourceProvider = dagger.internal.InstanceFactory.create(thirdFromSource);
        javax.inject.Provider couponScreenProvider = new CouponScreenProvider(couponModule, activityProvider, couponComponent.analyticsProvider,
                sourceProvider);
        // Wrapping in DoubleCheck makes repeated get calls return one view, so the view fetched below
        // is the same instance the presenter provider receives.
        if (!(couponScreenProvider instanceof dagger.internal.DoubleCheck)) {
            couponScreenProvider = dagger.internal.DoubleCheck.provider(couponScreenProvider);
        }
        dagger.internal.Factory couponIdProvider = dagger.internal.InstanceFactory.create(thirdCouponId);
        dagger.internal.Factory slaveIdProvider = dagger.internal.InstanceFactory.create(thirdCouponSlaveId);
        // The service factory is built from apiProvider and fed into the data source factory
        // together with four other component providers.
        CouponModuleProvider serviceFactory = CouponModuleProvider.create(couponComponent.apiProvider);
        CouponDataSource_Factory repositoryFactory = CouponDataSource_Factory.get(couponComponent.managerProvider,
                couponComponent.dataProvider,
                serviceFactory,
                couponComponent.idProvider,
                couponComponent.storeIdProvider);
        javax.inject.Provider presenterProvider = new CouponPresenterProvider(couponModule, couponScreenProvider,
                couponComponent.contextProvider,
                couponComponent.managerProvider,
                couponIdProvider,
                slaveIdProvider,
                sourceProvider,
                repositoryFactory);
        // Caches the presenter provider the same way as the view provider, in ternary form.
        javax.inject.Provider screenPresenterProvider = !(presenterProvider instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(presenterProvider) : presenterProvider;

        // The first get on the cached provider creates the view. Later gets return the same
        // instance.
        couponDetailView = (CouponDetailLayout) couponScreenProvider.get();
        CouponDetailPresenter detailPresenter = (CouponDetailPresenter) screenPresenterProvider.get();
        couponDetailView.setPresenter(detailPresenter);

        couponDetailView.setActivity(getActivity());
        couponDetailView.setActionBarController(this);

        // Resolves the screen name from a string resource and sends it once for each view
        // creation.
        couponDetailView.couponAnalytics
                .sendScreenName(couponDetailView.getContext().getString(StringResources.ga_cytero_detail));

        return couponDetailView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreateView, so the first
        // display also triggers a reload.
        couponDetailView.reload();
    }
}
