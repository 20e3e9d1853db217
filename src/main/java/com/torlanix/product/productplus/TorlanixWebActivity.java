/*
 * Abstract activity that shows an HTML string from the launching intent in a ProductPlusWebView.
 * It themes the toolbar and wires the zoom-in and zoom-out buttons. A zoom hint layout fades in
 * and out through ZoomHintHandler messages sent by the web view. Subclasses supply the title
 * through setupTitle. On each resume, an offline network state swaps the web view for a blur
 * image.
 */
package com.torlanix.product.productplus;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.helpers.ApiRepository;
import app.res2.ColorRes;
import app.res2.LayoutRes2;
import app.resources.ViewIds;
import app.res2.WebViewConfigurator;
import app.theme.ColorUtils;
import app.theme.ThemeManager;

import com.torlanix.activity.RetrofitActivity;

import productweb.ProductWebViewClient;
import productweb.WebFocusChangeListener;
import productweb.ZoomInClickListener;
import productweb.ZoomOutClickListener;

import drawables.DrawableUtil;
import res.R;

/**
 * 導購APP 圖文內文
 */
abstract public class TorlanixWebActivity extends RetrofitActivity
        implements ProductPlusWebView.WebGestureListener {
    public ProductPlusWebView webView;
    public ImageView blurImageView;

    /**
     * Message 1 fades the hint layout in over 300 ms. Message 0 waits 3000 ms and then fades it
     * out over 300 ms. Each message cancels the current animator, so the latest one wins.
     * scaleLayout must be assigned before the first message arrives.
     */
    public static class ZoomHintHandler extends Handler {
        public LinearLayout scaleLayout;
        public ObjectAnimator animator;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                /* hide zoom hint after a delay */
                if (animator != null)
                    animator.cancel();
                animator = ObjectAnimator.ofFloat(scaleLayout, "alpha", 1f, 0f);
                animator.addListener(new FadeOutAnimatorListener(this));
                // With the 3000 ms delay and 300 ms duration, the hint is fully gone 3.3 seconds
                // after the last 0 message.
                animator.setStartDelay(3000);
                animator.setDuration(300);
                animator.start();

            } else if (msg.what == 1) {
                /* show zoom hint */
                if (animator != null)
                    animator.cancel();
                // Setting alpha to 0 first makes an interrupted fade-out restart visibly from
                // transparent.
                scaleLayout.setAlpha(0);
                animator = ObjectAnimator.ofFloat(scaleLayout, "alpha", 0f, 1f);
                animator.addListener(new FadeAnimatorListener(this));
                animator.setDuration(300);
                animator.start();
            }
        }
    }

    /**
     * There is one handler per activity, and it is shared with the web view through setMyHandler.
     */
    public ZoomHintHandler hintHandler = new ZoomHintHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.product_plus_web_activity);

        Toolbar toolbar = findToolbar(ViewIds.activity_main_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // setupTitle runs only when a toolbar is found, and only after it becomes the support
            // action bar, so subclasses can set the action bar title.
            setupTitle();
            int backgroundColor = ThemeManager.getInstance().getMainColor(ColorUtils.naviBackgroundColor(), ColorRes.default_main_theme_color);
            int toolbarTextColor = ThemeManager.getInstance().getSubColor(ColorUtils.naviBackgroundColor(), ColorRes.default_sub_theme_color);
            toolbar.setBackgroundColor(backgroundColor);
            toolbar.setTitleTextColor(toolbarTextColor);
        }

        // The launching intent must carry extras, since getExtras() is dereferenced directly. A
        // missing key yields a null string.
        String htmlContentString = getIntent().getExtras().getString(
                "com.torlanix.product.productplus.webviewContent");
        LinearLayout scaleLayout = (LinearLayout) findViewById(ViewIds.id_linear_scale);
        // This must happen before setMyHandler below, which immediately sends a message that
        // animates scaleLayout.
        hintHandler.scaleLayout = scaleLayout;

        ImageButton zoominbtn = (ImageButton) findViewById(ViewIds.id_imgbtn_scale_zoomin);
        DrawableUtil.setTintedBackground(zoominbtn, R.drawable.bg_btn_salepage_zoomin, ColorUtils.sideMemberBackgroundColor());
        zoominbtn.setOnClickListener(new ZoomInClickListener(this));

        ImageButton zoomoutbtn = (ImageButton) findViewById(ViewIds.id_imgbtn_scale_zoomout);
        DrawableUtil.setTintedBackground(zoomoutbtn, R.drawable.bg_btn_salepage_zoomout, ColorUtils.sideMemberBackgroundColor());
        zoomoutbtn.setOnClickListener(new ZoomOutClickListener(this));

        blurImageView = (ImageView) findViewById(ViewIds.product_plus_web_activity_blur_iv);

        webView = (ProductPlusWebView) findViewById(ViewIds.id_web_content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Built-in pinch zoom stays on while the on-screen zoom controls are hidden, leaving the
        // custom buttons and gestures.
        webView.getSettings().setBuiltInZoomControls(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setOnFocusChangeListener(new WebFocusChangeListener(this));
        webView.setWebViewClient(new ProductWebViewClient(this));

        webView.getSettings().setUseWideViewPort(true);
        // The HTML is loaded as a UTF-8 text/html string with a null base URL and a null history
        // URL.
        webView.loadDataWithBaseURL(
                null,
                htmlContentString,
                "text/html",
                "UTF-8",
                null);

        // The handler is attached only after the content is loaded and scaleLayout is set, and
        // this activity then receives the scale callbacks.
        webView.setMyHandler(hintHandler);
        webView.setOnGestureListener(TorlanixWebActivity.this);

        WebViewConfigurator.setupWebView(webView, false);
    }

    public abstract void setupTitle();

    @Override
    public void onDestroy() {
        // webView is set to null after destroy, so it cannot be used after destruction.
        if (webView != null) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's own processing along with the activity.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The network state is checked on every resume. When offline, the blur image replaces the
        // web view until a later resume finds the network back.
        if (ApiRepository.networkState.isOffline()) {
            blurImageView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            blurImageView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
        webView.onResume();
    }
}
