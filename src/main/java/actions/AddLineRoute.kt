package actions

import android.content.Context
import android.content.Intent
import callero.Router
import route.InfoModuleRoute

/**
 * Opens an add-friend link (LINE) outside the app.
 */
class AddLineRoute(private val url: String) : InfoModuleRoute {
    override fun navigate(context: Context?) {
        Router.routeLink(url, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW).navigate(context, null)
    }
}
