/*
 * Holds a CouponHistoryItemView row, keeping that one view both as the item view and as the typed
 * data field.
 */
package app.coupon2;

import coupon.history.CouponHistoryItemView;

public class CouponHistoryItemViewHolder extends BaseViewHolder {
    public CouponHistoryItemView data;

    public CouponHistoryItemViewHolder(CouponHistoryItemView itemView) {
        super(itemView);
        this.data = itemView;
    }
}
