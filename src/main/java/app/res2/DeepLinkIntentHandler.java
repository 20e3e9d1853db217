/*
 * Turns a launch intent into in-app navigation by building a NotifyMessage and passing it to the
 * route factory of the global ServiceLocator provider, which is cast to NaviInfoClassifier.
 * handleIntent checks three sources in order: a data URI with a scheme (only when the intent is
 * not marked as FDL), an FDL URL, and a parcelled NotifyMessage in the extras. The first source
 * that matches navigates, logs a line through ErrorReporter and returns true. dispatchNotify is
 * the shared last step for the URI path and the extras path.
 */
package app.res2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.NotifyMessage;

import java.util.ArrayList;
import java.util.List;

import app.download.ErrorReporter;
import app.modules.ServiceLocator;
import app.modules.ServiceProvider;
import route.InfoModuleRoute;
import app.navi.NaviInfoClassifier;
import app.order.NotifyTargetType;
import app.util2.Navigator;
import app.resources.StringIds;

/**
 * Dispatches deep link, FDL and GCM intents (as NotifyMessage) to in-app routing.
 */
@Deprecated
public class DeepLinkIntentHandler {

    public FragmentActivity activity;

    public DeepLinkIntentHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns silently when the provider is null or when it builds no route for the message;
     * otherwise the route navigates from the given activity.
     */
    public final void dispatchNotify(ServiceProvider provider, NotifyMessage msg, FragmentActivity activity) {
        if (provider == null) {
            return;
        }
        InfoModuleRoute route = ((NaviInfoClassifier) provider).createNotifyRoute(msg);
        if (route == null) {
            return;
        }
        if (route.needsWindowFocus() && activity.hasWindowFocus()) {
            route.navigate(activity);
        } else {
            route.navigate(activity);
        }
    }

    /**
     * Parses the intent data URI or extras into a NotifyMessage and dispatches
     * it to in-app routing.
     */
    @Deprecated
    public boolean handleIntent(Intent intent) {
        // Returns true whenever one of the three sources is handled, even if no route results, and
        // false only when none of them applies.
        String scheme = intent.getScheme();

        // The FDL flag takes priority over the scheme, so an FDL intent that has a scheme skips
        // the URI parsing below.
        boolean isFdl = intent.getExtras() != null && intent.getExtras().getBoolean(
                "com.torlanix.welcomepageactivity.from.fdl");

        if (scheme != null && !isFdl) {
            Uri uri = intent.getData();
            NotifyMessage msg = new NotifyMessage();

            if ("http".equals(scheme) || "https".equals(scheme)) {
                List<String> pathSegments = uri.getPathSegments();
                if (pathSegments.size() > 2) {
                    msg.TargetType = pathSegments.get(2);
                }
                if (pathSegments.size() > 3) {
                    msg.CustomField1 = pathSegments.get(3);
                }
            } else if (activity.getString(StringIds.ref_scheme).equals(scheme)) {
                String trimmed = uri.getPathSegments().toString()
                        .replace("[", "").replace("]", "");
                List<String> parts = new ArrayList<>();
                parts.add(uri.getHost());
                parts.add(trimmed);
                if (parts.size() > 0) {
                    msg.TargetType = parts.get(0);
                    NotifyTargetType type = NotifyTargetType.from(msg.TargetType);
                    // For these payment return targets, the custom field comes from the url query
                    // parameter instead of the path.
                    boolean isPayment = (type == NotifyTargetType.LinePayCancel
                            || type == NotifyTargetType.LinePayConfirm
                            || type == NotifyTargetType.GaldaTecConfirm
                            || type == NotifyTargetType.GaldaTecCancel
                            || type == NotifyTargetType.PayChannelReturn);
                    if (isPayment) {
                        msg.CustomField1 = uri.getQueryParameter("url");
                    } else if (parts.size() > 1) {
                        msg.CustomField1 = parts.get(1);
                    }
                }
            } else if (activity.getString(StringIds.face_book_ref_scheme).equals(scheme)) {
                String trimmed = uri.getPathSegments().toString()
                        .replace("[", "").replace("]", "");
                List<String> parts = new ArrayList<>();
                parts.add(uri.getHost());
                parts.add(trimmed);
                if (parts.size() > 0) {
                    msg.TargetType = parts.get(0);
                    if (parts.size() > 1) {
                        msg.CustomField1 = parts.get(1);
                    }
                }
            } else if (scheme.contains(".scheme.module")) {
                String trimmed = uri.getPathSegments().toString()
                        .replace("[", "").replace("]", "");
                List<String> parts = new ArrayList<>();
                parts.add(uri.getHost());
                parts.add(trimmed);
                if (parts.size() > 0) {
                    msg.TargetType = parts.get(0);
                    if (parts.size() > 1) {
                        msg.CustomField1 = parts.get(1);
                    }
                }
            }

            // The provider is read at call time; a null provider skips navigation, but the intent
            // is still logged and counted as handled.
            ServiceProvider provider = ServiceLocator.provider;
            dispatchNotify(provider, msg, this.activity);

            ErrorReporter.getInstance().log(unnamed.StringBuilderFactory.newBuilder("IntentTargetHelper.handleTarget() called from DeepLink, intent.dataString: ")
                    .append(intent.getDataString()).toString());
            return true;
        }

        // The whole data string is treated as the URL. A route from the provider wins; if none
        // matches, the URL goes to Navigator.openWebViewWithControls.
        if (isFdl) {
            String dataString = intent.getDataString();
            ServiceProvider provider = ServiceLocator.provider;

            if (provider != null) {
                InfoModuleRoute route = ((NaviInfoClassifier) provider).createRouteForUrl(dataString);
                if (route != null) {
                    route.navigate(this.activity);
                } else {
                    Navigator.openWebViewWithControls(this.activity, dataString, false);
                }
            }

            ErrorReporter.getInstance().log(unnamed.StringBuilderFactory.newBuilder("IntentTargetHelper.handleTarget() called from FDL, intent.dataString: ")
                    .append(intent.getDataString()).toString());
            return true;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return false;
        }

        // Notification intents carry a parcelled NotifyMessage under this key, and its
        // TargetTypeCode is logged.
        if (bundle.containsKey("com.torlanix.gcm.notify.message")) {
            NotifyMessage msg = bundle.getParcelable("com.torlanix.gcm.notify.message");
            ServiceProvider provider = ServiceLocator.provider;
            dispatchNotify(provider, msg, this.activity);

            ErrorReporter.getInstance().log(unnamed.StringBuilderFactory.newBuilder("IntentTargetHelper.handleTarget() called from GCM, msg.TargetTypeCode: ")
                    .append(msg.TargetTypeCode).toString());
            return true;
        }

        return false;
    }
}
