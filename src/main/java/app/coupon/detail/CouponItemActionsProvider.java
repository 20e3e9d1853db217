/*
 * Specialises BaseView with CouponItemActions as its type argument.
 */
package app.coupon.detail;

import coupon.nav.BaseView;

public interface CouponItemActionsProvider extends BaseView<CouponItemActions> {
}
