/*
 * Acts as a two-mode link handler, and the constructor picks the mode. Built with a
 * SalePageCallback, it routes the tapped url through the service provider, an add-to-cart flow, or
 * one of two link openers. Built with a Uri, it opens the stored LINE path. The mode is fixed at
 * construction and decides how payload is cast, so the two always agree.
 */
package app.web.strategy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

import app.modules.ServiceLocator;
import app.modules.ServiceProvider;
import app.navi.NaviInfoClassifier;
import route.InfoModuleRoute;
import app.salepage.SalePageCallback;
import app.salepage.SalePageCartPresenter;
import app.salepage.SalePageLoader;
import app.util.CommonUtils2;
import app.util2.Navigator;
import app.util2.NotifyMessageParser;
import tracking.ActivityAddToCart;

/**
 * Mode 0 routes the given url, mode 1 opens the stored LINE path
 */

public class RouteOrLineAction implements DataUrlListener {

    /**
     * 0 means payload is a SalePageCallback and 1 means a Uri. Only the constructors set it, so
     * the casts in handle match.
     */
    public final int mode;
    public Object payload;

    public RouteOrLineAction(SalePageCallback listener) {
        mode = 0;
        payload = listener;
    }

    public RouteOrLineAction(Uri uri) {
        mode = 1;
        payload = uri;
    }

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, String url) {

        switch (mode) {
            case 0:
                {
                    // With no provider registered, mode 0 does nothing, not even the fallbacks
                    // below.
                    ServiceProvider provider = ServiceLocator.provider;
                    if (provider != null) {
                        // The registered provider must also be a NaviInfoClassifier, or this cast
                        // throws ClassCastException.
                        InfoModuleRoute route = ((NaviInfoClassifier) provider).createRouteForUrl(url);
                        // Order matters: a url the classifier recognises always navigates, even if
                        // it also contains ActivityAddToCart.
                        if (route != null) {
                            route.navigate(activity);
                        } else if (url.contains("ActivityAddToCart")) {
                            Integer salePageId;
                            try {
                                // For a url ending in "?salePageId=42" this yields 42. A missing
                                // or non-numeric parameter makes Integer.valueOf throw
                                // NumberFormatException, and the tap is dropped.
                                salePageId = Integer.valueOf(Uri.parse(url).getQueryParameter("salePageId"));
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // A new presenter is built per click, and the sale page id (its
                            // skuId) must be set before the add-to-cart click.
                            SalePageCartPresenter presenter = new SalePageCartPresenter(new ActivityAddToCart(), (SalePageCallback) payload, new SalePageLoader());
                            presenter.setSkuId(salePageId);
                            presenter.onButtonClick();
                        } else if (NotifyMessageParser.isRefUrl(url, false)) {
                            CommonUtils2.openUrl(activity, url);
                        } else {
                            Navigator.openLink(activity, url, false);
                        }
                    }
                    return;
                }
            default:
                {
                    // Mode 1 ignores the url argument. The stored Uri's path, such as "/abc", is
                    // appended to this fixed prefix.
                    String line_url_prefix = "https://line.me/R/ti";
                    line_url_prefix = line_url_prefix + ((Uri) payload).getPath();
                    if (line_url_prefix != null && !line_url_prefix.isEmpty()) {

                        Uri uri = Uri.parse(line_url_prefix);
                        // A null activity makes the tap start nothing, with no error.
                        if (activity != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            activity.startActivity(intent);
                        }
                    }
                    return;
                }
        }
    }
}
