/*
 * Coupon list screen as a RelativeLayout with a list, empty, error and progress views and an
 * action button. showOnlyView switches which child shows while keeping the list visible. The
 * presenter drives it through contract methods that toggle views, show dialogs and toasts, open
 * routes or start a countdown dialog. setPresenter creates the adapter, so methods that touch the
 * adapter need it first, and keyInView must be set before it. Several methods notify the
 * StateListener after a change.
 */
package com.torlanix.module.coupon.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ColorIds;
import app.resources3.CouponLayouts;
import app.resources.ViewIds;
import app.resources.StringIds;

import app.coupon3.CouponItemClickListener;
import app.coupon3.CouponItemDecoration;
import app.coupon3.CouponListAdapter;
import app.coupon3.CouponView;
import app.coupon3.ClaimDialogClickListener;

import app.coupon.rx.CouponAnalytics;

import app.cms.ThunkFunction;

import app.dialog3.AlertDialogUtils;

import app.theme.ThemeManager;

import coupon.ui.CouponCountdownDialog;

import coupon.ticket.CouponItemType;

import com.torlanix.module.coupon.model.CouponInfo;
import com.torlanix.module.coupon.service.CouponManager;

import couponaction.CouponActionListener;

import unnamed.ClickHandler;

import countdown.CountdownManager;

import app.coupon.redeem.CouponHeaderView;

import callero.Router;

import java.util.List;

public class CouponListView extends RelativeLayout implements app.coupon3.CouponListView {
    public CouponListAdapter adapter;

    public CouponView presenter;

    /**
     * Created in the constructor and handed to each adapter built in setPresenter.
     */
    public CountdownManager dataHelper;

    /**
     * Captured by the adapter when setPresenter runs, so setKeyInView must come first.
     */
    public CouponHeaderView keyInView;

    public ProgressBar progressBar;

    public CouponManager couponManager;

    public CouponAnalytics couponAnalytics;

    /**
     * Null until setOnCouponListRefreshedListener. showEmpty, showProgress and showClaimDialog
     * call it without a null check.
     */
    public StateListener refreshListener;

    public RecyclerView recyclerView;

    public Button actionButton;

    public View errorView;

    public View emptyView;

    /**
     * The three listeners share one class and differ only by the code 0, 1 or 2. setPresenter
     * installs them as the adapter's label providers.
     */
    public CouponActionListener itemClickListener = new CouponItemClickListener(this, 0);

    public CouponActionListener itemActionListener = new CouponItemClickListener(this, 1);

    public CouponActionListener loginListener = new CouponItemClickListener(this, 2);

    public interface StateListener {
        void onStateChanged();
    }


    public CouponListView(Context context) {
        super(context);

        inflate(context, CouponLayouts.coupon_list, this);

        // Resources.getColor(int, Theme) needs API 23 or later. The theme manager may replace the
        // colour before it is applied.
        final int bg = context.getResources().getColor(ColorIds.bg_coupon_detail, context.getTheme());
        setBackgroundColor(ThemeManager.getInstance().resolveBackgroundColor(bg));

        this.emptyView = findViewById(ViewIds.coupon_list_empty);
        this.progressBar = (ProgressBar) findViewById(ViewIds.coupon_list_progressbar);
        this.errorView = findViewById(ViewIds.coupon_list_error);
        actionButton = (Button) findViewById(ViewIds.coupon_common_action_button);
        ThemeManager.getInstance().applyButtonTheme(actionButton);

        actionButton.setOnClickListener(new ClickHandler(this));

        this.recyclerView = (RecyclerView) findViewById(ViewIds.coupon_list_content);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new CouponItemDecoration());

        dataHelper = new CountdownManager();
    }

    // shows the given view (and the list) and hides every other child
    public final void showOnlyView(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == view || child == recyclerView) {
                child.setVisibility(VISIBLE);
            } else {
                child.setVisibility(GONE);
            }
        }
    }

    @Override
    public void showEmpty() {
        showOnlyView(emptyView);
        refreshListener.onStateChanged();
    }

    @Override
    public void hideEmpty() {
        // Hides only the bar and leaves every other child's visibility as it was.
        progressBar.setVisibility(GONE);
    }

    @Override
    public void refresh() {
        showOnlyView(progressBar);
    }

    @Override
    public void showError() {
        // Opens the login route with no extra bundle instead of revealing the error view.
        Router.toLogin().start(getContext(), null);
    }

    @Override
    public void showProgress() {
        // Reveals the error view, not the bar, then notifies the listener.
        showOnlyView(errorView);
        refreshListener.onStateChanged();
    }

    @Override
    public void scrollToPosition(int count) {
        Context context = getContext();
        // Formats count into the message and gives the two buttons listener codes 0 and 1.
        AlertDialogUtils.showDialog(context,
                context.getString(StringIds.coupon_claim_all_coupon_popup_title),
                context.getString(StringIds.coupon_unclaimed_coupon_count, String.valueOf(count)),
                context.getString(StringIds.coupon_claim_all_coupon),
                new ClaimDialogClickListener(this, 0),
                context.getString(StringIds.cytero_dialog_promotion_i_know),
                new ClaimDialogClickListener(this, 1),
                false,
                null);
    }

    @Override
    public void setCount(int count) {
        // Rebinds the item one past count. For example, count 3 refreshes adapter position 4.
        adapter.notifyItemChanged(count + 1);
    }

    @Override
    public void showTitle(String title) {
        // A null title falls back to the system-busy string, so the dialog never shows an empty
        // title.
        if (title == null) {
            title = getContext().getString(StringIds.alert_system_busy);
        }
        AlertDialogUtils.showOkDialog(getContext(), title, new ClaimDialogClickListener(this, 3));
    }

    @Override
    public void showSubtitle(String message) {
        // Passes a null sub-message, so showDialog displays message.
        showDialog(message, null);
    }

    @Override
    public void showMessage(String msg) {
        // couponManager must already be set. The factory does this at creation.
        couponManager.createCollectDialog(getContext(), msg, new ClaimDialogClickListener(this, 5)).show();
    }

    @Override
    public void showCouponDetail(final CouponInfo couponInfo, final String str) {
        CouponCountdownDialog countDownDialog;
        // Closing the dialog makes the presenter usable again. The action opens the detail route
        // with this coupon's ids and a fixed source string.
        CouponCountdownDialog.Listener listener = new CouponCountdownDialog.Listener() {

            @Override
            public void dismiss() {
                presenter.setUsable(true);
            }

            @Override
            public String getMessage() {
                return str;
            }

            @Override
            public void onActionClick() {
                CouponInfo info = couponInfo;
                Router.couponDetail(info.couponId, info.cyteRoSlaveId, "arg_from_direct_gift_coupon_list")
                        .start(CouponListView.this.getContext(), null);
            }
        };

        long startTime = couponInfo.usingStartDateTime.getTimeLong();
        // The countdown is built from the coupon's usingStartDateTime value.
        countDownDialog = new CouponCountdownDialog(getContext(), startTime, true, listener);
        countDownDialog.show();
    }

    @Override
    public void showLoginPrompt() {
        // Shows the receive-success text as a short toast.
        String loginMessage = getContext().getString(StringIds.coupon_receive_success);
        Toast.makeText(getContext(), loginMessage, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void hideLoginPrompt() {
        String message = getContext().getString(StringIds.coupon_take_login_dialog_message);
        // Shows the login message in an OK dialog with listener code 2.
        AlertDialogUtils.showOkDialog(getContext(), message, new ClaimDialogClickListener(this, 2));
    }

    /**
     * Forwarded from the host fragment's onResume.
     */
    public void resume() {
        presenter.onResume();
    }

    /**
     * Forwarded from the host fragment's onStop.
     */
    public void onStop() {
        presenter.onStop();
    }

    public void setCouponAnalytics(CouponAnalytics couponAnalytics) {
        this.couponAnalytics = couponAnalytics;
    }

    @Override
    public void setCouponList(List<CouponItemType> couponList) {
        // Only swaps the list. The display updates when showClaimDialog later calls
        // notifyDataSetChanged.
        adapter.items = couponList;
    }

    public void setCouponManager(CouponManager couponManager) {
        this.couponManager = couponManager;
    }

    public void setKeyInView(CouponHeaderView couponHeader) {
        this.keyInView = couponHeader;
    }

    public void setOnCouponListRefreshedListener(StateListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void showClaimDialog() {
        // An empty list shows the empty view. Otherwise only the list stays visible.
        if (adapter.items.isEmpty()) {
            showOnlyView(emptyView);
        } else {
            showOnlyView(recyclerView);
        }
        adapter.notifyDataSetChanged();
        refreshListener.onStateChanged();
    }

    @Override
    public void showDialog(String message, String subMessage) {
        Context context = getContext();
        String text;
        // Prefers a non-empty sub-message. For example, ("A", "") shows "A" and ("A", "B") shows
        // "B".
        if (subMessage == null || subMessage.isEmpty()) {
            text = message;
        } else {
            text = subMessage;
        }
        AlertDialogUtils.showOkDialog(context, text, new ClaimDialogClickListener(this, 4));
    }

    @Override
    public void setPresenter(CouponView presenter) {
        this.presenter = presenter;
        // Each call builds a new adapter, so calling setPresenter again drops the items already
        // set.
        adapter = new CouponListAdapter(dataHelper, keyInView);
        adapter.normalLabelProvider = itemClickListener;
        adapter.usableLabelProvider = itemActionListener;
        adapter.collectLabelProvider = loginListener;
        // The claim-all callback receives this view.
        adapter.onClaimAllClick = new ThunkFunction(this);
        recyclerView.setAdapter(adapter);
    }

}
