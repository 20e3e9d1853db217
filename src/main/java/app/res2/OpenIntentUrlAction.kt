/*
 * Action that opens the intent's data URL. It passes the URL to the referrer handler, then
 * navigates via a route built from it, or falls back to a web view with controls.
 */
package app.res2

import android.content.Intent
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import app.util2.Navigator
import com.torlanix.base.work.ReferrerLinkHandler

internal class OpenIntentUrlAction(
    private val intent: Intent?,
    private val router: NotifyMessageHandler
) : () -> Boolean {

    override fun invoke(): Boolean {
        val uri = intent?.data
        val scheme = uri?.scheme ?: ""
        val url = intent?.dataString?.replaceFirst(scheme, "https")

        router.activity?.let { referrerLinkHandler ->
            ReferrerLinkHandler(referrerLinkHandler).handleUrl(url)
        }

        // The service provider is cast to NaviInfoClassifier, and the cast fails if it is some
        // other type.
        val routeMeta = ServiceLocator.serviceProvider
            ?.let { it as NaviInfoClassifier }
            ?.createRouteForUrl(url)

        // A null route, including a null provider, falls through to the web view.
        routeMeta?.navigate(router.activity)
            ?: Navigator.openWebViewWithControls(router.activity, url, false)
        // Reports true whatever path was taken.
        return true
    }
}
