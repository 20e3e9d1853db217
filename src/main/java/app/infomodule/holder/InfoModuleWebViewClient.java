/*
 * Routes link taps inside an info module web view to an InfoModuleListener. It is built either
 * from an article holder, whose pagerListener is read at each tap, or from a detail holder, whose
 * listener is read once at construction; each constructor sets one of holder and listener and
 * leaves the other null.
 */
package app.infomodule.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.infomodule.detail.InfoModuleAdapter;

public class InfoModuleWebViewClient extends WebViewClient {
    public final InfoModuleArticleViewHolder holder;
    private final InfoModuleAdapter.InfoModuleListener listener;

    public InfoModuleWebViewClient(InfoModuleArticleViewHolder holder) {
        this.holder = holder;
        this.listener = null;
    }

    /** For the detail row, which hands the URLs to its own listener. */
    public InfoModuleWebViewClient(InfoModuleDetailViewHolder2 holder) {
        this.holder = null;
        this.listener = holder.getListener();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        InfoModuleAdapter.InfoModuleListener pageListener = holder != null ? holder.pagerListener : listener;
        // The listener's boolean is returned to the WebView: true stops the WebView loading the
        // URL itself, false lets it load.
        return pageListener.handleWebUrl(view, url);
    }
}
