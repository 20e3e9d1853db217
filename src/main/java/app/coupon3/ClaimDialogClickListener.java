/*
 * A single dialog click handler whose behaviour is chosen by the action code fixed at
 * construction. Code 0 logs the claim-all choice and starts the presenter's loading, 1 logs the
 * next-time choice and dismisses the dialog, 2 opens the login route, and every other code turns
 * claiming off on the presenter.
 */
package app.coupon3;

import android.content.DialogInterface;

import app.resources.StringIds;

import analytics.AnalyticsTracker;

import callero.Router;

import com.torlanix.module.coupon.ui.list.CouponListView;

public final class ClaimDialogClickListener implements DialogInterface.OnClickListener {

    public final CouponListView fragment;
    public final int action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // The analytics call names the claim-all popup as the content, the claim item as
                // the choice and the coupon list as the screen, each read from string resources.
                AnalyticsTracker.getInstance().logSelectContent(fragment.getContext().getString(StringIds.fa_claim_all_coupon_popup), null, fragment.getContext().getString(StringIds.fa_claim_all_coupon_item), fragment.getContext().getString(StringIds.fa_e_coupon_list), null, null);
                fragment.presenter.showLoading();
                break;
            case 1:
                AnalyticsTracker.getInstance().logSelectContent(fragment.getContext().getString(StringIds.fa_claim_all_coupon_popup), null, fragment.getContext().getString(StringIds.fa_claim_all_coupon_next_time_item), fragment.getContext().getString(StringIds.fa_e_coupon_list), null, null);
                // Code 1 is the only branch that dismisses the dialog itself.
                dialog.dismiss();
                break;
            case 2:
                Router.toLogin().navigate(fragment.getContext(), null);
                break;
            case 3:
                // Codes 3, 4 and any unlisted code all run the same setClaimable(false) call.
                fragment.presenter.setClaimable(false);
                break;
            case 4:
                fragment.presenter.setClaimable(false);
                break;
            default:
                fragment.presenter.setClaimable(false);
                break;
        }

    }

    public ClaimDialogClickListener(CouponListView fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
