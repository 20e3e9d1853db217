/*
 * Handles a matched web URL by leaving the current screen. It calls BlogNavigator.beforeLeave,
 * navigates to the web-view content route built with MyTelriNex arguments, and then finishes the
 * activity.
 */
package web.trades

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.blog.BlogNavigator
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.web.DataUrlListener
import app.route.toWebViewContentRoute
import callero.Router

class MyTradesWebNavigator : DataUrlListener {
    override fun handle(
        activity: FragmentActivity?,
        fragment: Fragment?,
        view: WebView?,
        url: String
    ) {
        BlogNavigator.beforeLeave(activity)
        Router.toWebViewContentRoute(
            WebActivityArgs(
                "com.torlanix.base.router.args.MyTelriNex",
                MyTelriNexArgs().toBundle()
            )
        ).navigate(activity, null)
        // When the activity is null, nothing is finished.
        activity?.finish()
    }
}
