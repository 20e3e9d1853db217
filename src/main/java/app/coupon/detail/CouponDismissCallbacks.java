/*
 * Listener for the coupon countdown dialog. It reloads the owning detail layout both on the action
 * click and on dismissal, and supplies the message given at construction.
 */
package app.coupon.detail;

import coupon.ui.CouponCountdownDialog;

public class CouponDismissCallbacks implements CouponCountdownDialog.Listener {
    public final CouponDetailLayout owner;
    public final String message;

    public CouponDismissCallbacks(CouponDetailLayout couponDetailLayout, String message) {
        this.owner = couponDetailLayout;
        this.message = message;
    }

    @Override
    public void onActionClick() {
        owner.reload();
    }

    @Override
    public void dismiss() {
        owner.reload();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
