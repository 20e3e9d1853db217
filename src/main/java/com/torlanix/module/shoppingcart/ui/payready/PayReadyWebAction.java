/*
 * Handles a matched data URL by routing at once to the web-content page named by the route class
 * string with default arguments, then closing the current activity. Unlike the dialog-based
 * variant, it shows no prompt and adds no interceptors.
 */
package com.torlanix.module.shoppingcart.ui.payready;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.base.router.args.MyTelriNexArgs;
import com.torlanix.base.router.args.WebActivityArgs;
import com.torlanix.web.DataUrlListener;

import app.route.RouteBuilderKt;
import callero.Router;

public class PayReadyWebAction implements DataUrlListener {

    @Override
    public void handle(final FragmentActivity activity, Fragment fragment, WebView view, @NonNull String url) throws Exception {
        RouteBuilderKt.toWebViewContentRoute(Router.INSTANCE,
                new WebActivityArgs("com.torlanix.base.router.args.MyTelriNex", new MyTelriNexArgs().toBundle()))
                .navigate(activity, null);
        // The activity finishes after navigate has been called, so it is removed and back from the
        // new page does not return to it.
        activity.finish();
    }
}
