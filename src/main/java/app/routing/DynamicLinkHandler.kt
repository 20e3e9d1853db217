/*
 * Opens the link carried by a pending dynamic link result. The constructor used sets kind: 0 for
 * an FDLDestination, 1 for a DynamicLinkOpener, and onSuccess branches on it. Each branch stops
 * quietly when the result, its link or an Activity context is missing. Each then tries a router
 * lookup first and falls back to other ways of opening the URL.
 */
package app.routing

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.config.AppConfig
import app.download.ErrorReporter
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import app.util.CommonUtils2
import app.util2.Navigator
import app.util2.NotifyMessageParser
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.torlanix.base.router.FDLDestination
import firebase.DynamicLinkOpener
import java.net.URI
import route.NyRouter
import callero.Router

class DynamicLinkHandler private constructor(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val context: Context) : OnSuccessListener<Any?> {

    constructor(opener: DynamicLinkOpener, context: Context) : this(1, opener, context)

    constructor(destination: FDLDestination, context: Context) : this(0, destination, context)

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> run {
                val destination = target as FDLDestination
                val linkContext = context
                val data = result as PendingDynamicLinkData?
                val rawLink = data?.link ?: return

                val link = rawLink.toString()
                if (linkContext !is Activity) return
                val routeMeta =  NyRouter.getInstance().findRouteMeta(link)
                // A route known to NyRouter wins, and the ref-path check below runs only for links
                // it does not recognise.
                if (!routeMeta.isUnknown) {
                    routeMeta.navigate(linkContext, null)
                    return
                }

                // An IllegalArgumentException from a malformed link just yields null. Any other
                // exception is rethrown in debug mode and only reported otherwise, and in neither
                // case does routing follow.
                val uri = try {
                    URI.create(link)
                } catch (ignored: IllegalArgumentException) {
                    null
                } catch (e: Exception) {
                    if (AppConfig.instance.isDebugMode()) {
                        throw e
                    } else {
                        ErrorReporter.getInstance().reportNonFatal(e)
                    }
                    null
                }

                // Only paths of the form /ref/<digits>, in any letter case and optionally followed
                // by / and more non-space characters, reach Router: /REF/42 and /ref/42/x match,
                // while /ref/42x and /ref/ do not.
                if (!(uri != null && uri.path != null && """/[Rr][Ee][Ff]/\d+(/|/\S*|)""".toRegex()
                        .matches(uri.path))
                ) return
                Router.routeLink(link, action = Intent.ACTION_VIEW).navigate(linkContext, null)
            }
            else -> run {
                val opener = target as DynamicLinkOpener
                val linkContext = context
                val data = result as PendingDynamicLinkData?
                val rawLink = data?.link ?: return

                val link = rawLink.toString()
                val activity = linkContext as? Activity ?: return
                // Without a service provider nothing opens, and a provider that is not a
                // NaviInfoClassifier makes the cast below throw ClassCastException.
                val navi = ServiceLocator.getServiceProvider() ?: return
                val route = (navi as NaviInfoClassifier).createRouteForUrl(link)
                // Fallback order is a route built from the URL, then an ACTION_VIEW intent for ref
                // URLs, then an in-app web view.
                when {
                    route != null -> route.launch(activity)
                    NotifyMessageParser.isRefUrl(link, false) ->
                        CommonUtils2.openUrl(activity, link)
                    else -> Navigator.openWebViewWithControls(activity, link, false)
                }
            }
        }
    }
}
