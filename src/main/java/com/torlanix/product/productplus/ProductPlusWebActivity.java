/*
 * Supplies the action bar title and shows a screen-name message on each start. The web setup, zoom
 * hint and network handling all come from TorlanixWebActivity.
 */
package com.torlanix.product.productplus;

import android.view.ScaleGestureDetector;

import app.resources.StringIds;

/**
 * HTML detail screen for product plus content; the scale callbacks do nothing.
 */
public class ProductPlusWebActivity extends TorlanixWebActivity {
    @Override
    public void setupTitle() {
        setActionBarWithTitle(getString(StringIds.product_plus_web_actionbar_title));
    }

    @Override
    public void onStart() {
        super.onStart();
        String screenName = getString(StringIds.product_plus_ga_screen_html);
        // This runs on every onStart, so the message shows again each time the screen returns to
        // the foreground.
        showMessage(screenName);
    }

    @Override
    public void onScale(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override
    public void onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
