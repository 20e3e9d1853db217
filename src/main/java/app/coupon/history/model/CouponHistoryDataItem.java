package app.coupon.history.model;

import app.coupon.exchange.EventInfo;

/**
 * A used or expired coupon in the usage history.
 */
public class CouponHistoryDataItem extends CouponHistoryItem {
    public final EventInfo eventInfo;

    public CouponHistoryDataItem(EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
