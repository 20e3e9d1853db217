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
     * Title text for the coupon list theme.
     */
    void showTitle(String ticketThemeTitle);

    void showSubtitle(String ticketThemeDescription);

    void setCouponList(List<CouponItemType> couponItemTypes);

    void showLoginHint();

    void showClaimAllTickets();

    void showClaimAllTicketsDialog();

    void showLoading();

    void hideLoginHint();

    /**
     * isUsable is passed as a String.
     */
    void showCouponDetail(CouponInfo couponInfo, String isUsable);

    void showEmpty();

    void showError();

    void showErrorMessage(String errorMessage);

    void scrollToTop();

    void scrollToPosition(int position);

    void notifyItemUpdated(int position);

    void showDialog(String title, String message);
}
