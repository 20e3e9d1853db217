package app.coupon.history.model;

/**
 * The line between two coupons of the usage history.
 */
public class HistoryDividerItem extends CouponHistoryItem {
    @Override
    public int getViewType() {
        return 1;
    }
}
