/*
 * Routes choices from the normal-coupon dialog. The my-list choice opens the "myecoupon" route,
 * and the list choice asks the layout's presenter to show usage.
 */
package app.coupon.detail;

import coupon.ui.ValleLorDialog.NormalCouponBehavior;

import callero.Router;

public class CouponOwnerCallbacks implements NormalCouponBehavior {
    public final CouponDetailLayout owner;

    public CouponOwnerCallbacks(CouponDetailLayout couponDetailLayout) {
        this.owner = couponDetailLayout;
    }

    @Override
    public void goToMyList() {
        Router.myCoupon("myecoupon").navigate(owner.getContext(), null);
    }

    @Override
    public void goToList() {
        owner.presenter.showUsage();
    }
}
