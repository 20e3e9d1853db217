/*
 * Stateless dialog listener shared through INSTANCE. It dismisses the dialog whichever button was
 * pressed, and CancelCouponObserver uses it for its error dialog.
 */
package app.coupon.detail;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public DismissClickListener() {
    }

    static {
        DismissClickListener listener = new DismissClickListener();
        INSTANCE = listener;
    }
}
