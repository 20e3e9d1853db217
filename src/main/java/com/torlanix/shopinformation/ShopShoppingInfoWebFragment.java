/*
 * Displays shopping-notice HTML from the fragment arguments in the WebView-with-controls base
 * fragment, titled with the sidebar intro string. Links followed in the page go to
 * MainNavigationStrategy when they are login URLs and to DefaultUrlHandler otherwise.
 */
package com.torlanix.shopinformation;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlanix.web.DataUrlListener;
import com.torlanix.web.WebViewWithControlsFragment;
import com.torlanix.web.webStrategy.DefaultUrlHandler;

import app.resources.StringIds;

import app.web.UrlUtils;

import app.web.strategy.MainNavigationStrategy;

/**
 * 顯示購物須知 HTML
 */
public class ShopShoppingInfoWebFragment extends WebViewWithControlsFragment {

    @Override
    public WebViewClient createWebViewClient() {
        return new NoticeWebViewClient();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A missing notice gives an empty string; both the copy under com.torlanix.extra.html and
        // customTitle are set before the base onCreate runs.
        String content = getArguments().getString("com.torlanix.shopintroduction.shopping.info.notice.html", "");
        getArguments().putString("com.torlanix.extra.html", content);
        customTitle = getString(StringIds.sidebar_intro);

        super.onCreate(savedInstanceState);
    }

    private class NoticeWebViewClient extends InAppWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DataUrlListener webUrlListener;

            // Returning true stops the WebView loading the URL itself; if the handler throws,
            // false lets the WebView load it normally.
            if (UrlUtils.isLoginUrl(url)) {
                webUrlListener = new MainNavigationStrategy();
            } else {
                webUrlListener = new DefaultUrlHandler();
            }

            try {
                webUrlListener.handle(getActivity(), null, view, url);
            } catch (Exception e) {
                e.getMessage();
                return false;
            }
            return true;
        }
    }
}
