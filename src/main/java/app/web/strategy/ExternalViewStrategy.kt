/*
 * When an activity is given, passes the URL to the router as a VIEW intent in a new task; with no
 * activity nothing happens, and the caller is never finished.
 */
package app.web.strategy

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.DataUrlListener
import callero.Router

/**
 * Opens external views via the routing facade.
 */
class ExternalViewStrategy : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        activity?.let {
            Router.routeLink(url, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW).navigate(it, null)
        }
    }
}
