/*
 * Hosts a product web view in the detail list, with an image shown in its place when blurring is
 * on. The constructor configures the WebView once: JavaScript, automatic images, cache-first
 * loading and a wide viewport. It also routes all touches through a GestureDetector, so a
 * confirmed single tap becomes a click on the whole row. bind2 loads no content. It only switches
 * between the web view and the blur image according to ApiRepository.shouldBlur.
 */
package product.detail;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.torlanix.product.productplus.viewholders.ProductWebView;

import java.lang.ref.WeakReference;

import app.helpers.ApiRepository;
import productmodel.ProductWebViewModel;
import app.res2.UiUtils;
import app.resources.ViewIds;
import ui.adapter.ViewHolderBase;

public class WebViewHolder extends ViewHolderBase<ProductWebViewModel> {
    public ProductWebView webView;
    public ImageView blurView;

    public GestureDetector gestureDetector;

    /**
     * Turns a confirmed single tap into performClick on the target view. The view is held through
     * a WeakReference, so this listener keeps no strong reference to the row.
     */
    public static class TapListener extends GestureDetector.SimpleOnGestureListener {
        public WeakReference<View> viewRef;

        public TapListener(View target) {
            viewRef = new WeakReference<>(target);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().performClick();
            }
            // Returns true even when the view has gone, so the tap counts as handled either way.
            return true;
        }
    }

    public WebViewHolder(View itemView) {
        super(itemView);

        ViewCompat.setElevation(itemView, 1);
        this.webView = (ProductWebView) itemView.findViewById(ViewIds.viewholder_product_webview);
        this.blurView = itemView.findViewById(ViewIds.viewholder_product_blur_iv);

        gestureDetector = new GestureDetector(itemView.getContext(), new TapListener(itemView));
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true consumes every touch, so the web view's own touch handling never
                // runs. Only the detector's single-tap click reaches the row.
                return true;
            }
        });

        WebSettings settings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        // Cached resources are used whenever they are present, even if expired, and the network is
        // used only otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onRequestFocus(WebView view) {
            }
        });
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        UiUtils.setupWebView(webView, false);
    }

    @Override
    public void bind2(ProductWebViewModel data, int position) {
        ProductWebViewModel webItem = (ProductWebViewModel) data;
        // Both branches set both views because a reused holder may still carry the other state.
        // After each bind, exactly one of the two views is visible.
        if (ApiRepository.INSTANCE.shouldBlur()) {
            blurView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            blurView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }
}
