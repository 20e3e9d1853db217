/*
 * Links a coupon history item view back to the adapter that built it; the adapter passes itself in
 * when it creates each item view.
 */
package app.coupon.history;

import coupon.history.CouponHistoryItemView;

public class CouponHistoryItemClickListener implements CouponHistoryItemView.OnCouponHistoryItemClickListener {

  public final CouponHistoryAdapter adapter;

  public CouponHistoryItemClickListener(CouponHistoryAdapter adapter) {
    this.adapter = adapter;
  }

}
