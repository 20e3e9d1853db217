/*
 * Zooms the activity's web view in by one step on each click, reading webView from the held
 * activity when the click happens.
 */
package productweb;

import android.view.View;

import com.torlanix.product.productplus.TorlanixWebActivity;

/**
 * Zooms the description page in one step.
 */
public class ZoomInClickListener implements View.OnClickListener {

    public final TorlanixWebActivity activity;

    public ZoomInClickListener(TorlanixWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.zoomIn();
    }
}
