/*
 * Handles a dialog button press on the point exchange list screen. Depending on the type fixed at
 * construction, it either closes that screen or asks its data loader to reload point data.
 */
package app.coupon.ui;

import android.content.DialogInterface;

import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;

public final class CouponPointExchangeClickListener implements DialogInterface.OnClickListener {

    // 1 closes the activity, any other value reloads the point data
    public final int type;
    public final CouponPointExchangeListActivity activity;

    public CouponPointExchangeClickListener(CouponPointExchangeListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 1:
                activity.finish();
                return;
            default:
                // When the activity has no data loader, the press changes nothing on the screen.
                if (activity.dataLoader != null) activity.dataLoader.loadPointData();
                return;
        }
    }
}
