package com.torlanix.web;

import android.view.ScaleGestureDetector;

import com.torlanix.product.productplus.TorlanixWebActivity;

import app.resources.StringIds;

/**
 * Web activity that shows the shop-information title. Its three scale-gesture callbacks are
 * overridden with empty bodies, so this activity does nothing when a pinch gesture starts, changes
 * or ends.
 */
public class ShopInformationWebActivity extends TorlanixWebActivity {
    @Override
    public void setupTitle() {
        showTitleRes(StringIds.shop_information);
    }

    @Override
    public void onScaleBegin(ScaleGestureDetector detector) {
    }

    @Override
    public void onScale(ScaleGestureDetector detector) {
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
