package app.coupon.history.model;

/**
 * A row of the coupon usage history; its view type picks the row's view (0 a used or expired
 * coupon, 1 a divider line, 2 the footer with the update time).
 */
public abstract class CouponHistoryItem {
    public abstract int getViewType();
}
