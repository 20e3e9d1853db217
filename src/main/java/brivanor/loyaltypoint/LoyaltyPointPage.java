/*
 * Drives the loyalty point screen: it looks up the summary, empty-state and button views from a
 * root view, builds the pull-to-refresh records list, and offers methods that fill in balance
 * labels, expiry dates, error dialogs and empty states. Loading goes the other way through the
 * presenter field, which is cast to LoyaltyPointPresenter for reloading and paging. Refresh
 * gestures from a list view reach this object and are forwarded to that presenter, and
 * stopRefreshing clears the spinner on whichever list views exist.
 */
package brivanor.loyaltypoint;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.brivanor.v2.loyaltypoint.MemberLoyaltyPointFragment;
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointOccurType;

import java.math.BigDecimal;
import java.util.List;

import app.config.AppConfig;
import app.datetime.DateRange;
import app.dialog3.AlertDialogUtils;
import app.download.DecimalUtils;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.route.AppRouter;
import app.text.spans.MemberLevelAdapter;
import app.theme.ThemeManager;

public class LoyaltyPointPage
        implements LoyaltyPointView {

    /**
     * Assigned outside the constructor, so it must be set before any refresh or paging call
     * reaches the presenter.
     */
    public LoyaltyPointBinding presenter;
    public RecyclerView recordingRecyclerView;
    public RecyclerView validRecyclerView;
    public TransactionAdapter transactionAdapter;
    public ExpireDateListAdapter expireAdapter;
    public List<LoyaltyPointTransaction> transactions;
    public PullToRefreshPointView recordingView;
    /**
     * Not created by the constructor; stopRefreshing allows it to be null.
     */
    public PullToRefreshPointView validView;
    public View rootView;
    public MemberLoyaltyPointFragment fragment;
    public MemberLevelAdapter memberLevelAdapter;

    public ProgressBar progressBar;
    public TextView totalPointText;
    public TextView earliestPointText;
    public TextView earliestDateText;

    public ImageView emptyImage;
    public TextView emptyText;
    public Button couponButton;
    public LinearLayout recordingLayout;

    public LoyaltyPointPage(View view, MemberLoyaltyPointFragment fragment, MemberLevelAdapter memberLevelAdapter) {
        rootView = view;
        this.fragment = fragment;
        this.memberLevelAdapter = memberLevelAdapter;
        progressBar = view.findViewById(ViewIds.progressbar);
        totalPointText = view.findViewById(ViewIds.total_member_loyalty_point);
        earliestPointText = view.findViewById(ViewIds.earliest_expiration_point);
        earliestDateText = view.findViewById(ViewIds.earliest_expire_date);

        emptyImage = view.findViewById(ViewIds.member_loyalty_point_empty_image);
        emptyText = view.findViewById(ViewIds.member_loyalty_point_empty_text);

        couponButton = view.findViewById(ViewIds.member_loyalty_point_coupon_btn);
        recordingLayout = view.findViewById(ViewIds.member_loyalty_point_recoding_layout);
        // The point records list fills the recording layout; the presenter gives it the records.
        recordingView = new RecordingListView(this, view.getContext());
        recordingRecyclerView = recordingView.recyclerView;
        transactionAdapter = new TransactionAdapter();
        recordingRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The adapter starts with an empty transaction list that is filled later.
        recordingRecyclerView.setAdapter(transactionAdapter);
        // Adding the list view to the recording layout is what puts it on screen; showEmptyView
        // hides this same layout.
        recordingLayout.addView(recordingView);

        ThemeManager.getInstance().applyButtonTheme(couponButton);
        couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates with the fragment's context and a null second argument to the coupon
                // point exchange list route.
                AppRouter.route(StringIds.routingCouponPointExchangeListActivity).navigate(fragment.getContext(), null);
            }
        });
    }

    // Placeholder entry shown as the list footer
    public LoyaltyPointTransaction createFooter() {
        // Every text field is the literal "footer", the amount is zero and the date is a fresh
        // date object; TransactionAdapter renders its last entry with FooterViewHolder, whose bind
        // ignores these values.
        return new LoyaltyPointTransaction("footer", new TorlanixDate(), BigDecimal.ZERO,
                LoyaltyPointOccurType.OthersTransaction, "footer", "footer", "footer", "footer");
    }

    /**
     * Zero points shows a dash in neutral gray; any other value is highlighted. compareTo ignores
     * scale, so 0.00 is treated as zero.
     */
    public void showEarliestExpirationPoint(BigDecimal point) {
        if (point.compareTo(BigDecimal.ZERO) == 0) {
            earliestPointText.setText("-");
            earliestPointText.setTextColor(Color.parseColor("#323232"));
        } else {
            earliestPointText.setText(DecimalUtils.formatDecimal(point));
            // The red is passed to the theme manager's highlightColor, and the color it returns is
            // the one applied.
            earliestPointText.setTextColor(ThemeManager.getInstance().highlightColor(Color.parseColor("#ff5353")));
        }
    }

    public void showEarliestExpireDate(TorlanixDate date) {
        // Three cases: null means no points are due to expire, a never-expire marker means
        // permanent validity, otherwise the date is formatted.
        if (date == null) {
            earliestDateText.setText(rootView.getContext().getString(StringIds.member_loyalty_point_no_expire_point));
        } else if (ExpireDate.isNeverExpire(date)) {
            earliestDateText.setText(rootView.getContext().getString(StringIds.member_loyalty_point_permanent_validity));
        } else {
            // Unlike the expiry list, this builds the DateRange from getTimeLong() rather than
            // from the date object, then passes its string into the expire-date template.
            String dateText = new DateRange(date.getTimeLong()).toString();
            earliestDateText.setText(rootView.getContext().getString(StringIds.member_loyalty_point_expire_date, dateText));
        }
    }

    /**
     * Shows the given message in a two-button dialog: the reload button re-runs loading, the back
     * button finishes the hosting activity.
     */
    public void showErrorDialog(int messageRes) {
        AlertDialogUtils.showYesNoDialog(rootView.getContext(), rootView.getContext().getString(messageRes), false,
                rootView.getContext().getString(StringIds.member_loyalty_point_dialog_reload_btn),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The presenter is read once into a local and checked for null, so a tap
                        // after it is cleared does nothing.
                        LoyaltyPointBinding currentPresenter = LoyaltyPointPage.this.presenter;
                        if (currentPresenter != null) {
                            ((LoyaltyPointPresenter) currentPresenter).loadData(false);
                            // After the general reload with false, point data is reloaded for the
                            // shop id taken from the app config.
                            int shopId = AppConfig.INSTANCE.getShopId();
                            ((LoyaltyPointPresenter) LoyaltyPointPage.this.presenter).loadPointData(shopId);
                        }
                    }
                }, rootView.getContext().getString(StringIds.member_loyalty_point_dialog_back_btn),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes the fragment's activity, closing the whole screen rather than
                        // just the dialog.
                        LoyaltyPointPage.this.fragment.getActivity().finish();
                    }
                });
    }

    /**
     * Asks the presenter for the next page of point records.
     */
    public void loadNextPage() {
        ((LoyaltyPointPresenter) presenter).loadNextPage();
    }

    /**
     * Swaps the records area for the empty image; the text under it appears only when showText is
     * true. No method in this class makes recordingLayout visible again.
     */
    public void showEmptyView(boolean showText) {
        emptyImage.setVisibility(View.VISIBLE);
        recordingLayout.setVisibility(View.GONE);
        if (showText) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Each list view and its refresh layout are null-checked separately, so this can run whether
     * one list, both or neither exist.
     */
    public void stopRefreshing() {
        PullToRefreshPointView recording = this.recordingView;
        if (recording != null) {
            SwipeRefreshLayout refreshLayout = recording.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
        PullToRefreshPointView valid = this.validView;
        if (valid != null) {
            SwipeRefreshLayout refreshLayout = valid.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Marker interface with no methods; TransactionAdapter passes the listener it holds into each
     * item holder.
     */
    public interface ItemListener {
    }
}
