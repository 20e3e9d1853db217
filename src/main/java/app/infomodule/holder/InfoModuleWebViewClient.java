package app.infomodule.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands every URL the article WebView tries to open to the page listener, which decides whether to
 * handle it.
 */
public class InfoModuleWebViewClient extends WebViewClient {
    public final InfoModuleArticleViewHolder holder;

    public InfoModuleWebViewClient(InfoModuleArticleViewHolder holder) {
        this.holder = holder;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself.
        return holder.pagerListener.handleWebUrl(view, url);
    }
}
