/*
 * Presenter contract that the coupon list listeners call through the view's presenter for loading,
 * login state, coupon display, claim and usable flags, coupon type and lifecycle hooks.
 */
package app.coupon3;

import app.config.CouponType;

import com.torlanix.module.coupon.model.CouponInfo;

public interface CouponView {

    void showLoading();

    boolean isLoggedIn();

    void showCoupon(CouponInfo info);

    void setClaimable(boolean claimable);

    void setUsable(boolean usable);

    CouponType getType();

    void onResume();

    void onStop();
}
