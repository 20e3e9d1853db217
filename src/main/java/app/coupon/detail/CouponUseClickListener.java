/*
 * Click handler for the offline-use control on the coupon detail layout.
 */
package app.coupon.detail;

import android.view.View;

import app.dialog3.AlertDialogUtils;
import app.resources.StringIds;

import com.torlanix.module.coupon.service.CouponManager;
import com.torlanix.module.coupon.ui.use.offline.wrapper.VerificationType;

/**
 * Asks for confirmation when the coupon is verified in the app, otherwise opens offline use directly.
 */
public class CouponUseClickListener implements View.OnClickListener {
    public final CouponDetailLayout owner;

    public CouponUseClickListener(CouponDetailLayout couponDetailLayout) {
        this.owner = couponDetailLayout;
    }

    @Override
    public void onClick(View v) {
        // The verification type is the receiver of equals, so it must be non-null on the owner's
        // coupon.
        if (owner.coupon.offlineVerificationType.equals(VerificationType.App)) {
            // The dialog shows the confirm message and the store text from
            // CouponManager.getUseStoreText, called with false as its last argument. Confirmation
            // is handed to CouponClickListener with kind 2.
            AlertDialogUtils.showCouponDialog(owner.getContext(),
                    owner.getContext().getString(StringIds.coupon_offline_dialog_confirm_use_msg),
                    CouponManager.getUseStoreText(owner.getContext(), owner.coupon,false),
                    new CouponClickListener(owner,2));
        } else {
            owner.openOfflineUseActivity();
        }

    }
}
