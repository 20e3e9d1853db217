package com.torlanix.product.productplus;

import android.view.ScaleGestureDetector;

import app.config.AppConfig;
import app.resources.StringIds;

import java.util.Objects;

/**
 * HTML detail screen for product plus content; the scale callbacks only check that AppConfig
 * exists.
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
        // Shows the screen name message on every start, not just the first.
        showMessage(screenName);
    }

    @Override
    public void onScale(ScaleGestureDetector scaleGestureDetector) {
        Objects.requireNonNull(AppConfig.INSTANCE);
    }

    @Override
    public void onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Objects.requireNonNull(AppConfig.INSTANCE);
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Objects.requireNonNull(AppConfig.INSTANCE);
    }
}
