package app.coupon3;

import java.util.List;

import coupon.nav.BaseView;

import coupon.ticket.CouponItemType;

import com.torlanix.module.coupon.model.CouponInfo;

/**
 * View contract of the coupon list.
 */
public interface CouponListView extends BaseView<CouponView> {

    /**
     * Hides the progress bar.
     */
    void hideEmpty();

    /**
     * Shows the progress bar in place of the other states.
     */
    void refresh();

    /**
     * Shows the server's message (or the system-busy text when null) in a dialog.
     */
    void showTitle(String title);

    void showSubtitle(String message);

    void showMessage(String message);

    void setCouponList(List<CouponItemType> couponItemTypes);

    void showLoginPrompt();

    void hideLoginPrompt();

    /**
     * Shows the list, or the empty view when there are no items.
     */
    void showClaimDialog();

    /**
     * isUsable is passed as a String.
     */
    void showCouponDetail(CouponInfo couponInfo, String isUsable);

    void showEmpty();

    void showError();

    /**
     * Shows the error view.
     */
    void showProgress();

    /**
     * Offers to claim the given number of unclaimed coupons.
     */
    void scrollToPosition(int count);

    void setCount(int position);

    void showDialog(String title, String message);
}
