package productweb;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlanix.product.productplus.TorlanixWebActivity;

/**
 * Keeps the product's description page where it is: links in it do not navigate away.
 */
public class ProductWebViewClient extends WebViewClient {

    public ProductWebViewClient(TorlanixWebActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
