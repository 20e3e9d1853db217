/*
 * Shows a block of HTML, passed in through the intent, inside a zoomable WebView under a themed
 * toolbar. onCreate builds the toolbar, wires the zoom-in and zoom-out buttons and the scale
 * layout into a shared zoom-hint handler, configures and loads the WebView, and shows the bottom
 * navigation. The WebView field is the shared state: the pause and resume callbacks forward to it,
 * and onDestroy tears it down and clears it.
 */
package com.torlanix.module.shoppingcart.ui;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.activity.RetrofitActivity;
import com.torlanix.product.productplus.TorlanixWebActivity;
import com.torlanix.product.productplus.ProductPlusWebView;

import app.shoppingcart.ZoomInClickListener;
import app.shoppingcart.ZoomOutClickListener;
import app.shoppingcart.WebFocusChangeListener;
import app.shoppingcart.UrlOverrideClient;
import app.shoppingcart.ToolbarBackClickListener;

import app.theme.ColorUtils;
import app.theme.ThemeManager;

import app.res2.BottomNavigationHelper;
import app.res2.ColorRes;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.res2.UiUtils;
import app.resources.ViewIds;

import app.drawable.DrawableUtil;

public class ShoppingCartProductPlusWebActivity extends RetrofitActivity {

	public ProductPlusWebView webView;
	/**
	 * Zoom-hint handler shared between this activity and the WebView; its scale layout is filled
	 * in during onCreate before the handler is attached to the WebView.
	 */
	public TorlanixWebActivity.ZoomHintHandler webBridge = new TorlanixWebActivity.ZoomHintHandler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes2.product_plus_web_activity);

		Toolbar toolbar = findToolbar(ViewIds.activity_main_toolbar);
		if (toolbar != null) {
			this.setSupportActionBar(toolbar);
			setActionBarWithTitle(getString(StringIds.product_plus_web_actionbar_title));
			// Background and title text colours both look up the navigation background colour key,
			// from the main and sub theme palettes respectively, each with its own default
			// resource.
			int bgColor = ThemeManager.getInstance().getMainThemeColor(ColorUtils.naviBackgroundColor(), ColorRes.default_main_theme_color);
			int fontColor = ThemeManager.getInstance().getSubThemeColor(ColorUtils.naviBackgroundColor(), ColorRes.default_sub_theme_color);

			toolbar.setBackgroundColor(bgColor);
			toolbar.setTitleTextColor(fontColor);

			setBackNavigation(new ToolbarBackClickListener(this));
		}

		Bundle extras = this.getIntent().getExtras();
		// A missing extras bundle is replaced with an empty one so the lookup below can run; the
		// content string is then simply absent.
		if (extras == null) {
			extras = new Bundle();
		}
		String webviewContent = extras.getString("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartWebArgumentProvider.content");

		// The handler needs the scale layout before setMyHandler attaches it further down, so this
		// assignment has to stay ahead of that call.
		webBridge.scaleLayout = (LinearLayout) findViewById(ViewIds.id_linear_scale);
		ImageButton zoomInBtn = (ImageButton) findViewById(ViewIds.id_imgbtn_scale_zoomin);
		// Both zoom buttons are tinted with the same side-member background colour before their
		// click listeners, which receive this activity, are attached.
		DrawableUtil.tintImageButton(zoomInBtn,ViewIds.bg_btn_salepage_zoomin,ColorUtils.sideMemberBackgroundColor());
		zoomInBtn.setOnClickListener(new ZoomInClickListener(this));
		ImageButton zoomOutBtn = (ImageButton) findViewById(ViewIds.id_imgbtn_scale_zoomout);
		DrawableUtil.tintImageButton(zoomOutBtn,ViewIds.bg_btn_salepage_zoomout,ColorUtils.sideMemberBackgroundColor());
		zoomOutBtn.setOnClickListener(new ZoomOutClickListener(this));

		webView = (ProductPlusWebView) findViewById(ViewIds.id_web_content);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setDisplayZoomControls(false);
		// Pinch zoom stays enabled through the built-in controls, while the on-screen zoom widgets
		// are hidden; the custom zoom buttons above take their place.
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebChromeClient(new WebChromeClient());
		// Allows resources over plain HTTP inside the HTML even when other content is secure, so
		// mixed images still load.
		webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		webView.setOnFocusChangeListener(new WebFocusChangeListener(this));

		webView.setWebViewClient(new UrlOverrideClient(this));

		webView.getSettings().setUseWideViewPort(true);
		// The HTML is loaded as inline data rather than from a URL, so the base URL and history
		// URL are both null.
		webView.loadDataWithBaseURL(null, webviewContent, "text/html", "UTF-8", null);

		webView.setMyHandler(webBridge);

		UiUtils.setupWebView(webView, Boolean.FALSE);

		BottomNavigationHelper.INSTANCE.updateVisibility(this, true);
	}

	@Override
	public void onDestroy() {
		// After destroy the field is set to null, so this guard stops a second teardown if
		// onDestroy runs again.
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
		// Forwards the pause to the WebView so its page activity pauses with the activity.
		webView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resumes the WebView that onPause paused.
		webView.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, including returns from other screens, not only the first creation.
		showMessage(getString(StringIds.product_plus_ga_screen_html));
	}

}
