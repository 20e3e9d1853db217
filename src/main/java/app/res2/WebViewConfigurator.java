package app.res2;

import android.webkit.WebView;

/**
 * Java entry to {@link UiUtils#setupWebView}: storage on, unused bridges off, session cookies set.
 */
public final class WebViewConfigurator {

    private WebViewConfigurator() {
    }

    public static void setupWebView(WebView view, Boolean isSettingThirdPartyCookieEnable) {
        UiUtils.setupWebView(view, isSettingThirdPartyCookieEnable);
    }
}
