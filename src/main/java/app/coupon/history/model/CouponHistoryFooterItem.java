package app.coupon.history.model;

/**
 * The last row of the usage history: when it was loaded, in epoch milliseconds.
 */
public class CouponHistoryFooterItem extends CouponHistoryItem {
    public final long updateTime;

    public CouponHistoryFooterItem(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
