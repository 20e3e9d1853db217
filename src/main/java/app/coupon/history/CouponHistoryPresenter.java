package app.coupon.history;

/**
 * Loads the coupon usage history into its view.
 */
public interface CouponHistoryPresenter {
    void load();
}
