/*
 * Coupon list screen that switches between empty, error and list states. The constructor inflates
 * the layout, themes it, and wires two buttons. The empty button navigates by fragmentType through
 * viewModel, and the action button retries through presenter.onResume. An adapter must exist,
 * through setupAdapter or setAdapter, before any show call, because those calls write
 * adapter.tickets. setViewModel and setPresenter must run before the matching button is clicked.
 * showOnly decides visibility for each state.
 */
package app.coupon.list;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.config.CouponType;
import app.resources3.CouponColors;
import app.resources3.CouponLayouts;
import app.resources.ViewIds;
import app.theme.ThemeManager;
import coupon.ticket2.BaseTicket;
import app.coupon.redeem.CouponHeaderView;
import countdown.CountdownManager;
import app.coupon.viewmodel.CouponViewModel;
import app.coupon.rx.CouponAnalytics;
import unnamed.ClickHandler;

public class CouponListLayout extends RelativeLayout implements CouponListView {

    public static final int DEFAULT_FLAG = 0;
    public CouponType fragmentType;
    public View emptyView;
    public Button emptyButton;
    public View errorView;
    public Button actionButton;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public CountdownManager listHelper;
    public CouponViewModel viewModel;
    public Presenter presenter;
    public CouponTicketAdapter adapter;
    public CouponAnalytics couponAnalytics;

    public CouponListLayout(@NonNull Context context) {
        super(context);
        // Passing this layout as the root attaches the inflated children to it, which the
        // findViewById calls below depend on.
        RelativeLayout.inflate(context, CouponLayouts.my_coupon, CouponListLayout.this);
        this.setBackgroundColor(ThemeManager.getInstance().resolveColor(getResources().getColor(CouponColors.bg_coupon_detail)));
        this.emptyView = findViewById(ViewIds.my_coupon_empty);
        this.emptyButton = findViewById(ViewIds.my_coupon_empty_button);
        ThemeManager.getInstance().applyTheme(emptyButton);
        this.emptyButton.setOnClickListener(new CyteroClickListener(CouponListLayout.this));
        this.errorView = findViewById(ViewIds.my_coupon_error);
        this.actionButton = findViewById(ViewIds.coupon_common_action_button);
        ThemeManager.getInstance().applyTheme(actionButton);
        this.actionButton.setOnClickListener(new RetryClickListener(CouponListLayout.this));
        this.progressBar = findViewById(ViewIds.my_coupon_progressbar);
        this.recyclerView = findViewById(ViewIds.my_coupon_recyclerview);
        // A grid with a span count of 1 lays the tickets out in a single column.
        this.recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        this.recyclerView.addItemDecoration(new CouponItemDecoration());
        // The countdown manager created here is handed to the adapter in setupAdapter.
        listHelper = new CountdownManager();
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEmpty() {
        progressBar.setVisibility(View.GONE);
        // The adapter gets a fresh empty list so stale tickets disappear. The recycler view stays
        // visible, so an empty list shows beside the empty view.
        adapter.tickets = new ArrayList<>();
        adapter.notifyDataSetChanged();
        showOnly(CouponListLayout.this.emptyView);
    }

    @Override
    public void showError() {
        progressBar.setVisibility(View.GONE);
        adapter.tickets = new ArrayList<>();
        adapter.notifyDataSetChanged();
        showOnly(CouponListLayout.this.errorView);
    }

    @Override
    public void showCoupons(List<BaseTicket> tickets) {
        progressBar.setVisibility(View.GONE);
        // An empty result is routed to showEmpty, which swaps in a new list rather than keeping
        // the caller's.
        if (tickets.isEmpty()) {
            this.showEmpty();
        } else {
            // The adapter keeps a reference to the caller's list and does not copy it.
            adapter.tickets = tickets;
            adapter.notifyDataSetChanged();
            showOnly(recyclerView);
        }
    }

    public void setAdapter(CouponTicketAdapter adapter) {
        this.adapter = adapter;
    }

    public void setCouponAnalytics(CouponAnalytics couponAnalytics) {
        this.couponAnalytics = couponAnalytics;
    }

    @Override
    public void setFragmentType(CouponType fragmentType) {
        this.fragmentType = fragmentType;
    }

    public void setViewModel(CouponViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setupAdapter(CouponHeaderView couponHeaderView) {
        // Replaces any adapter passed to setAdapter, attaches the new one to the recycler view,
        // and routes its "more" clicks to this layout.
        adapter = new CouponTicketAdapter(getContext(), listHelper, couponHeaderView);
        recyclerView.setAdapter(adapter);
        adapter.moreClickListener = new ClickHandler(CouponListLayout.this);
    }

    // the recycler view always stays visible
    public final void showOnly(View activeView) {
        // Only direct children are visited. For example, showOnly(errorView) shows errorView and
        // the recycler view and sets every other direct child to GONE.
        int i = getChildCount();
        for (int idx = 0; idx < i; idx++) {
            View view = getChildAt(idx);
            if (view == activeView || view == recyclerView) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
