/*
 * Holds the zoom hint handler and, through it, takes the scale layout out of the layout once the
 * fade-out animation finishes.
 */
package com.torlanix.product.productplus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the zoom buttons once they have faded out.
 */
public class FadeOutAnimatorListener extends AnimatorListenerAdapter {

    public final TorlanixWebActivity.ZoomHintHandler handler;

    public FadeOutAnimatorListener(TorlanixWebActivity.ZoomHintHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Waiting for the end keeps the whole fade visible, and GONE also frees its space.
        handler.scaleLayout.setVisibility(View.GONE);
    }
}
