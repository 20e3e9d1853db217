/*
 * Holds the zoom hint handler and, through it, turns on the scale layout when the fade-in starts.
 */
package com.torlanix.product.productplus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the zoom buttons as they start to fade in.
 */
public class FadeAnimatorListener extends AnimatorListenerAdapter {

    public final TorlanixWebActivity.ZoomHintHandler handler;

    public FadeAnimatorListener(TorlanixWebActivity.ZoomHintHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Made visible before the first frame, else the fade-in would run on a hidden view.
        handler.scaleLayout.setVisibility(View.VISIBLE);
    }
}
