/*
 * Supplies the actions of a normal coupon dialog: one opens the my-coupon list, and the other
 * stays on the exchange screen and reloads its point data.
 */
package app.coupon.ui;

import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;

import coupon.ui.ValleLorDialog;
import callero.Router;

public class MyCouponActions implements ValleLorDialog.NormalCouponBehavior {

    public final CouponPointExchangeListActivity activity;

    public MyCouponActions(CouponPointExchangeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void goToMyList() {
        Router.toMyCoupon("myecoupon").navigate(activity, null);
    }

    @Override
    public void goToList() {
        activity.dataLoader.loadPointData();
    }
}
