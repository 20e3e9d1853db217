/*
 * Zooms the activity's web view out by one step on each click, reading webView from the held
 * activity when the click happens.
 */
package productweb;

import android.view.View;

import com.torlanix.product.productplus.TorlanixWebActivity;

/**
 * Zooms the description page out one step.
 */
public class ZoomOutClickListener implements View.OnClickListener {

    public final TorlanixWebActivity activity;

    public ZoomOutClickListener(TorlanixWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.zoomOut();
    }
}
