/*
 * Reacts to a web URL action by calling one PayReadyListener method chosen by kind: the deep-link
 * handler, the close request, the redirect or the cancellation. The constructor stores the
 * listener as target in every branch, so kind only matters in handle.
 */
package payment2;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

import listener.PayReadyListener;

public class WebActionHandler implements DataUrlListener {
    /**
     * Public and mutable, so it can be replaced or cleared after construction; handle reads it at
     * call time.
     */
    public PayReadyListener target;
    public final int kind;

    public WebActionHandler(PayReadyListener listener, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = (PayReadyListener)listener;
                break;
            case 3:
                this.target = (PayReadyListener)listener;
                break;
            case 2:
                this.target = (PayReadyListener)listener;
                break;
            default:
                this.target = (PayReadyListener)listener;
        }
    }

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, String url) {
        PayReadyListener it;
        switch (kind) {
            // Kind 0 opens the URL as an app link, 1 closes, 2 redirects, and any other value ends the
            // payment;
            // nothing is called when the listener is null.
            case 0:
                it = target;
                if (it != null) {
                    it.handleDeepLink(url);
                }
                break;
            case 1:
                it = target;
                if (it != null) {
                    it.onCloseRequested();
                }
                break;
            case 2:
                it = target;
                if (it != null) {
                    it.onRedirectUrl(url);
                }
                break;
            default:
                it = target;
                if (it != null) {
                    it.onPayReadyCancelled();
                }
        }
    }
}
