/*
 * Carries a url fixed at construction. When a link is handled, it either loads that url into the
 * web view or asks the registered service provider for an in-app route. The no-argument
 * constructor gives mode 1 with an empty url, so the tapped url is routed instead.
 */
package app.web.strategy;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

import app.modules.ServiceLocator;
import app.modules.ServiceProvider;
import app.navi.NaviInfoClassifier;
import route.InfoModuleRoute;

/**
 * Handle url action: mode 0 loads the stored url in the web view,
 * any other mode routes the stored url (or the given one when none is stored)
 */

public class UrlAction implements DataUrlListener {

    public final int mode;
    public String url;

    /**
     * In every mode the stored url ends up equal to value. Modes other than 0 need a non-null
     * value, because handle calls isEmpty on it.
     */
    public UrlAction(String value, int mode) {
        this.mode = mode;
        if (mode != 1) {
            url = value;
            return;
        }
        url = "";
        url = value;
    }

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, String url) {

        switch (mode) {
            case 0:
                // Mode 0 uses only the stored url; the tapped url is ignored, and webview must not
                // be null.
                webview.loadUrl(this.url);
                return;
            default:
                {
                    ServiceProvider provider = ServiceLocator.provider;
                    if (provider != null) {
                        // A non-empty stored url wins: with stored "" and tapped "x", "x" is
                        // routed; with stored "y", "y" is routed whatever was tapped.
                        String target = !this.url.isEmpty() ? this.url : url;
                        InfoModuleRoute route = ((NaviInfoClassifier) provider).createRouteForUrl(target);
                        // An unrecognised url is dropped with no fallback, unlike
                        // RouteOrLineAction.
                        if (route != null) {
                            route.navigate(activity);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Default mode 1 with an empty url, so handle always routes the tapped url.
     */
    public UrlAction() {
        mode = 1;
        url = "";
    }

}
