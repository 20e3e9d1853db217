/*
 * Sends a URL to the router as a VIEW intent in a new task, then finishes the calling activity
 * unless ActivityTrimmer tracks exactly one activity, in which case it stays open.
 */
package app.web.strategy

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.helpers.ActivityTrimmer
import com.torlanix.web.DataUrlListener
import callero.Router

class ExternalLinkStrategy : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {
        Router.routeLink(url, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW).navigate(activity, null)
        if (ActivityTrimmer.activities.size != 1) {
            activity?.finish()
        }
    }
}
