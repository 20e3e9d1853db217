package app.web.strategy;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

import callero.Router;
import unnamed.BundleFactory;

/**
 * Routes to a page showing the url
 */

public class FragmentAction implements DataUrlListener{

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, @NonNull String url) {

        // The url goes to the target page under the key "com.torlanix.extra.url".
        Bundle bundle = BundleFactory.create("com.torlanix.extra.url", url);
        // The current fragment's class name is passed when one exists, and null is passed
        // otherwise.
        Router.route(null,
                (fragment != null ? fragment.getClass().getName() : null),
                null,
                bundle,
                null,
                null
        ).navigate(activity, null);
    }
}
