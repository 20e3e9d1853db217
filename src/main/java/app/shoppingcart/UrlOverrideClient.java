/*
 * WebViewClient that returns true from shouldOverrideUrlLoading for every URL, so the WebView does
 * not itself load any link that is followed.
 */
package app.shoppingcart;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

public class UrlOverrideClient extends WebViewClient {

    public UrlOverrideClient(ShoppingCartProductPlusWebActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
       return true;
    }
}
