package web

import android.app.Activity
import android.os.Bundle
import app.route.toWebViewContentRoute
import callero.Router
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.web.WebViewWithControlsFragment

/**
 * Opens a page of the shop's site in the app's web view screen.
 */
object WebNavigator {

    /**
     * Shows [url] in a [WebViewWithControlsFragment] held by the web view content activity.
     * Without an activity nothing opens.
     */
    @JvmStatic
    fun open(activity: Activity?, url: String) {
        activity ?: return
        val arguments = Bundle().apply {
            putString(WebViewWithControlsFragment.KEY_URL, url)
        }
        Router.toWebViewContentRoute(
            WebActivityArgs(WebViewWithControlsFragment::class.java.name, arguments, extraUrl = url)
        ).navigate(activity, null)
    }
}
