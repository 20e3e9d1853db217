/*
 * Handles choices from the gift-coupon dialog for the detail layout. It can open the gift tab of
 * the my-coupon list, the shopping cart, or the detail of the stored coupon, and it supplies the
 * message given at construction.
 */
package app.coupon.detail;

import navigation.BlogNavigator;

import com.torlanix.module.coupon.model.CouponInfo;

import coupon.ui.ValleLorDialog.GiftCouponBehavior;

import callero.Router;

public class GiftCouponActions implements GiftCouponBehavior{
    public final CouponDetailLayout owner;
    public final String message;
    public final CouponInfo coupon;

    public GiftCouponActions(CouponDetailLayout couponDetailLayout, String message, CouponInfo coupon) {
        this.owner = couponDetailLayout;
        this.message = message;
        this.coupon = coupon;
    }

    @Override
    public void goToMyList() {
        Router.myCouponTab("myecoupon", "giftecoupon").navigate(owner.getContext(), null);
    }

    @Override
    public void goToShoppingCart() {
        BlogNavigator.openShoppingCart(owner.getContext());

    }

    @Override
    public void goToDetail() {
        // The detail route is built from the stored coupon's couponId and cyteRoSlaveId and tagged
        // with the gift-coupon origin string.
        Router.couponDetail(coupon.couponId, coupon.cyteRoSlaveId, "arg_from_my_gift_coupon").navigate(owner.getContext(), null);
    }


    @Override
    public String getMessage() {
        return message;
    }
}
