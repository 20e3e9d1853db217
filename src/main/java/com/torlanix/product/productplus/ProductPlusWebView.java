/*
 * Each touch event goes through a scale detector and a tap detector before the WebView's own
 * handling. Scrolls, double taps and pinches become messages on the zoom hint handler: 1 shows the
 * hint, 0 fades it out after a delay. Pinch callbacks are also forwarded to an optional
 * WebGestureListener. The handler has no null check, so setMyHandler must run before any scroll or
 * gesture arrives.
 */
package com.torlanix.product.productplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.webkit.WebView;

/**
 * 處理觸發onDoubleTapEvent方法 和 滾動監聽
 */

public class ProductPlusWebView extends android.webkit.WebView {

    /**
     * This is optional; every forward is null-checked.
     */
    public WebGestureListener gestureListener;

    public interface WebGestureListener {
        void onScale(ScaleGestureDetector scaleGestureDetector);

        void onScaleBegin(ScaleGestureDetector scaleGestureDetector);

        void onScaleEnd(ScaleGestureDetector scaleGestureDetector);
    }

    public GestureDetector gestureDetector;

    private ScaleGestureDetector scaleGestureDetector;

    /**
     * It receives message 1 to show the zoom hint and message 0 to fade it out after a delay.
     */
    public TorlanixWebActivity.ZoomHintHandler handler;

    public ProductPlusWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ScaleAndTapListener listener = new ScaleAndTapListener();
        gestureDetector = new GestureDetector(getContext(), listener);
        scaleGestureDetector = new ScaleGestureDetector(getContext(), listener);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Sending 1 and then 0 shows the hint and restarts its delayed fade. Because each message
        // cancels the running animator, the hint stays visible while scrolling continues and fades
        // about three seconds after the last scroll.
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(0);

        computeVerticalScrollOffset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see the event first, then super still handles it, so the WebView keeps
        // its own scrolling and zooming and its return value decides consumption.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public class ScaleAndTapListener extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            handler.sendEmptyMessage(1);
            handler.sendEmptyMessage(0);
            return super.onDoubleTapEvent(motionEvent);
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // The hint is re-shown on every scale step, which keeps cancelling any pending fade
            // while the pinch lasts.
            handler.sendEmptyMessage(1);
            if (gestureListener != null) {
                gestureListener.onScale(scaleGestureDetector);
            }
            // Returning true tells ScaleGestureDetector the step was consumed, so the next scale
            // factor is measured from this span.
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            handler.sendEmptyMessage(1);
            if (gestureListener != null) {
                gestureListener.onScaleBegin(scaleGestureDetector);
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            // Ending a pinch only schedules the delayed fade, so the hint lingers briefly
            // afterwards.
            handler.sendEmptyMessage(0);
            if (gestureListener != null) {
                gestureListener.onScaleEnd(scaleGestureDetector);
            }
        }
    }

    public void setMyHandler(TorlanixWebActivity.ZoomHintHandler handler) {
        this.handler = handler;
        // Attaching the handler sends 0 at once, so a visible hint fades out a few seconds after
        // setup.
        this.handler.sendEmptyMessage(0);
    }

    public void setOnGestureListener(WebGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }
}
