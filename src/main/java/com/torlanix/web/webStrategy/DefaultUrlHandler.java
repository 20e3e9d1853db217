/*
 * Tries three destinations for a URL, in order. First it tries an in-app route built from the URL
 * by the service provider. Next it uses CommonUtils.openUrl for URLs that
 * NotifyMessageParser.isRefUrl accepts. Otherwise it opens an in-app web view with controls.
 */
package com.torlanix.web.webStrategy;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

import app.modules.ServiceLocator;
import app.modules.ServiceProvider;
import app.navi.NaviInfoClassifier;
import route.InfoModuleRoute;
import app.util.CommonUtils;
import app.util2.Navigator;
import app.util2.NotifyMessageParser;

public class DefaultUrlHandler implements DataUrlListener {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView headView, @NonNull String url) throws Exception {
        ServiceProvider provider = ServiceLocator.provider;
        // With no provider registered, the URL is dropped and nothing opens.
        if (provider == null) {
            return;
        }
        // The provider must also be a NaviInfoClassifier, or this cast throws ClassCastException.
        InfoModuleRoute infoModuleRoute = ((NaviInfoClassifier) provider).createRouteForUrl(url);

        if (infoModuleRoute != null) {
            infoModuleRoute.navigate(activity);

        } else if (NotifyMessageParser.isRefUrl(url, false)) {
            CommonUtils.openUrl(activity, url);
        } else {
            Navigator.openWebViewWithControls(activity, url, false);
        }
    }
}
