/*
 * Dialog button listener for the coupon detail layout. Its behaviour is fixed by the kind given at
 * construction, and it ignores which button was pressed.
 */
package app.coupon.detail;

import android.content.DialogInterface;

import navigation.BlogNavigator;

import callero.Router;

public final class CouponActionClickListener implements DialogInterface.OnClickListener {
    public final CouponDetailLayout owner;
    public final int kind;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 2 and 3 lead to the same login route. Any kind outside 0 to 3 shows usage, and
        // only that branch checks the presenter for null.
        switch (kind) {
            case 0:
                BlogNavigator.open(owner.getContext());
                return;
            case 1:
                owner.presenter.refresh(owner.coupon);
                return;
            case 2:
                Router.loginRoute().navigate(owner.getContext(), null);
                return;
            case 3:
                Router.loginRoute().navigate(owner.getContext(), null);
                return;
            default:
                CouponItemActions presenter = owner.presenter;
                if (presenter != null) {
                    presenter.showUsage();
                }

                return;
        }
    }

    public CouponActionClickListener(CouponDetailLayout owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
