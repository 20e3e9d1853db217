/*
 * Declares what a presenter can ask its screen to do: show or hide progress, show an error text,
 * or show a history list.
 */
package app.coupon.history;

import app.coupon.history.model.CouponHistoryItem;

import coupon.nav.BaseView;

import java.util.List;

/**
 * MVP view of CyteRo history
 */
public interface CouponHistoryView extends BaseView<CouponHistoryPresenter> {
  void showProgress();

  void hideProgress();

  void showErrorMessage(String message);

  void showCoupons(List<CouponHistoryItem> couponHistory);
}
