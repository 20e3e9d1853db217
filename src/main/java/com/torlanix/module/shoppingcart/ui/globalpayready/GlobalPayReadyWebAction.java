/*
 * Reacts to a matched data URL by showing an alert with the failure message string and a single OK
 * button. The URL, fragment and web view are not used. Pressing OK builds the web-content route to
 * the page named by the route class string, attaches the main interceptors and navigates from the
 * same activity. Nothing happens until the user taps the button.
 */
package com.torlanix.module.shoppingcart.ui.globalpayready;

import shoppingcartres.StringIds;

import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util2.AlertDialogHelper;

import com.torlanix.base.router.args.MyTelriNexArgs;
import com.torlanix.base.router.args.WebActivityArgs;
import com.torlanix.nineyirouter.RouteMeta;
import com.torlanix.web.DataUrlListener;

import app.route.RouteBuilderKt;
import app.routing.RouteMetaExtensionsKt;
import callero.Router;

public class GlobalPayReadyWebAction implements DataUrlListener {

    @Override
    public void handle(final FragmentActivity activity, Fragment fragment, WebView view, @NonNull String url) throws Exception {
        // The null title and the three trailing nulls leave out the dialog title and any second
        // button and its listener, so OK is the only choice.
        AlertDialogHelper.showDialog(activity, null, activity.getString(StringIds.molpay_fail_error_message),
                activity.getString(appres.StringIds.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the "MyTelriNex" page inside the web-content route with default
                        // order arguments.
                        RouteMeta routeMeta = RouteBuilderKt.toWebViewContentRoute(Router.INSTANCE,
                                new WebActivityArgs("com.torlanix.base.router.args.MyTelriNex", new MyTelriNexArgs().toBundle()));
                        // The interceptors are added to this RouteMeta before navigate, so they
                        // apply to this one navigation.
                        RouteMetaExtensionsKt.addMainInterceptors(routeMeta);
                        routeMeta.navigate(activity, null);
                    }
                }, null, null, null);
    }
}
