/*
 * Action that opens a fixed URL. It first passes it to the referrer handler, then navigates using
 * a route built from it, or opens a web view when no route is produced.
 */
package app.res2

import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import app.util2.Navigator
import com.torlanix.base.work.ReferrerLinkHandler

internal class OpenUrlAction(
    private val router: NotifyMessageHandler,
    private val url: String
) : () -> Boolean {

    override fun invoke(): Boolean {
        router.activity?.let { referrerLinkHandler ->
            ReferrerLinkHandler(referrerLinkHandler).handleUrl(url)
        }

        // A null provider yields no route, so the web view path runs.
        val naviInfoClassifier = ServiceLocator.serviceProvider as NaviInfoClassifier?
        naviInfoClassifier?.createRouteForUrl(url)?.let {
            it.navigate(router.activity)
        } ?: Navigator.openWebViewWithControls(router.activity, url, false)

        return true
    }
}
