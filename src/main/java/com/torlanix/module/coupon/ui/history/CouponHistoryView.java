/*
 * Renders the coupon history as a RecyclerView with an adapter, an empty view with a themed
 * button, and a progress bar. The loader drives it through the contract methods. showCoupons
 * replaces the adapter's list, hides the bar and calls refreshListener so the host can stop its
 * swipe spinner. refreshListener must be set, which the factory does, before showProgress or
 * showCoupons runs.
 */
package com.torlanix.module.coupon.ui.history;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.CouponLayouts;
import app.resources.ViewIds;

import app.resources.StringIds;

import app.coupon.history.CouponHistoryAdapter;
import app.coupon.history.CouponHistoryPresenter;
import app.coupon.history.CyteroClickListener;
import app.coupon.history.CouponHistoryItemDecoration;

import app.theme.ThemeManager;

import app.coupon.history.model.CouponHistoryItem;

import app.coupon.viewmodel.CouponViewModel;

import java.util.List;

public class CouponHistoryView extends RelativeLayout implements app.coupon.history.CouponHistoryView {
    public RecyclerView recyclerView;
    public CouponHistoryAdapter adapter;
    public CouponHistoryPresenter presenter;
    public ProgressBar progressBar;
    /**
     * Null until setOnCouponHistoryRefreshedListener. showProgress and showCoupons call it without
     * a null check.
     */
    public RefreshListener refreshListener;
    public View emptyView;
    public CouponViewModel viewModel;

    @Override
    public void setPresenter(CouponHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public CouponHistoryView(Context context) {
        super(context);
        // init child views
        inflate(getContext(), CouponLayouts.coupon_history_view, this);
        recyclerView = (RecyclerView) findViewById(ViewIds.coupon_history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new CouponHistoryItemDecoration());
        adapter = new CouponHistoryAdapter(getContext());
        recyclerView.setAdapter(adapter);

        emptyView = findViewById(ViewIds.coupon_history_empty);

        Button button = (Button) emptyView.findViewById(ViewIds.coupon_empty_button);
        ThemeManager.getInstance().applyButtonTheme(button);
        // The listener receives this view, so a click on the empty-state button is handled with
        // access to the view.
        button.setOnClickListener(new CyteroClickListener(this));

        progressBar = (ProgressBar) findViewById(ViewIds.coupon_history_progressbar);
    }

    @Override
    public void showProgress() {
        // Shows the empty state, reports the refresh as done and hides the bar.
        emptyView.setVisibility(VISIBLE);
        refreshListener.onCouponHistoryRefreshed();
        progressBar.setVisibility(GONE);
    }

    @Override
    public void hideProgress() {
        // clear() mutates whatever list showCoupons last assigned, so that list must support
        // removal.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void showErrorMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(message);
        // A null listener makes the positive button just dismiss the dialog.
        builder.setPositiveButton(StringIds.ok,null);
        builder.show();
        progressBar.setVisibility(GONE);
    }

    public void setOnCouponHistoryRefreshedListener(RefreshListener listener) {
        this.refreshListener  = listener;
    }

    public void setViewModel(CouponViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void showCoupons(List<CouponHistoryItem> items) {
        // Shares the caller's list rather than copying it, so a later hideProgress clears the
        // caller's list too.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        refreshListener.onCouponHistoryRefreshed();
        progressBar.setVisibility(GONE);
    }

    public interface RefreshListener {
        void onCouponHistoryRefreshed();
    }
}
