/*
 * Supplies the actions of a gift coupon dialog on the point exchange screen. They open the gift
 * tab of the my-coupon screen, the shopping cart, or the detail page of the stored coupon, and
 * return the message given at construction.
 */
package app.coupon.ui;

import com.torlanix.module.coupon.model.CouponInfo;
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;

import coupon.ui.ValleLorDialog;
import navigation.BlogNavigator;
import callero.Router;

public class GiftCouponActions implements ValleLorDialog.GiftCouponBehavior {

    public final String message;
    public final CouponInfo coupon;
    public final CouponPointExchangeListActivity activity;

    public GiftCouponActions(CouponPointExchangeListActivity activity, String message, CouponInfo coupon) {
        this.activity = activity;
        this.message = message;
        this.coupon = coupon;
    }

    @Override
    public void goToMyList() {
        Router.toMyCouponTab("myecoupon", "giftecoupon").navigate(activity, null);
    }

    @Override
    public void goToShoppingCart() {
        BlogNavigator.openShoppingCart(activity);
    }

    @Override
    public void goToDetail() {
        // The route gets the coupon's id, its cyteRoSlaveId and a marker for the gift-coupon
        // origin; coupon must be non-null here.
        Router
                .toCouponDetail(coupon.couponId, coupon.cyteRoSlaveId, "arg_from_my_gift_coupon")
                .navigate(activity, null);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
