/*
 * A product bottom sheet that logs a screen view to analytics, using a name from a string
 * resource, each time it starts; stopping only defers to the parent.
 */
package app.deliverypayment;

import android.content.Context;

import app.res2.StringRes2;
import analytics.AnalyticsTracker;
import com.torlanix.product.ProductBottomSheetDialog;

@SuppressWarnings("WeakerAccess")
public class ProductDeliverGaView
        extends ProductBottomSheetDialog {

    public ProductDeliverGaView(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance2().logScreenView(getContext().getString(StringRes2.product_plus_ga_screen_deliver));
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
