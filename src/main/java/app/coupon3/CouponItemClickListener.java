/*
 * Handles a tap on a coupon according to the action code given at construction. Code 0 opens the
 * coupon detail, 1 opens the direct-gift coupon detail but only for percent-discount coupons, and
 * any other code either asks a logged-out user to log in or lets the presenter show the coupon.
 */
package app.coupon3;

import app.dialog3.AlertDialogUtils;

import app.download.DialogClickListener;

import app.resources.StringIds;

import com.torlanix.module.coupon.model.CouponInfo;

import com.torlanix.module.coupon.ui.list.CouponListView;

import couponaction.CouponActionListener;

import callero.Router;

public final class CouponItemClickListener implements CouponActionListener {

    public final int action;
    public final CouponListView fragment;

    @Override
    public final void onCouponClick(CouponInfo couponInfo) {
        switch (action) {
            case 0:
                Router.toCouponDetail(couponInfo.couponId, couponInfo.cyteRoSlaveId, "arg_from_other").navigate(fragment.getContext(), null);
                break;
            case 1:
                Long slaveId = couponInfo.cyteRoSlaveId;
                // A null slave id becomes 0, so unboxing into the primitive cannot throw; for
                // example null gives 0L and 7 gives 7L.
                long cyteRoSlaveId = slaveId == null ? 0L : slaveId;
                // Coupons that are not percent discounts fall through and nothing happens.
                if (couponInfo.isPercentDiscount()) {
                    Router.toDirectGiftCouponDetail(couponInfo.couponId, cyteRoSlaveId, "arg_from_direct_gift_coupon_list").navigate(fragment.getContext(), null);
                }
                break;
            default:
                if (!fragment.presenter.isLoggedIn()) {
                    // The OK button's listener gets the fragment and the tapped coupon, so the
                    // dialog's action can refer back to the same coupon.
                    AlertDialogUtils.showOkDialog(fragment.getContext(), fragment.getContext().getString(StringIds.coupon_take_login_dialog_message), new DialogClickListener(fragment, couponInfo));
                } else {
                    fragment.presenter.showCoupon(couponInfo);
                }
        }

    }

    public CouponItemClickListener(CouponListView fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
