/*
 * Given an activity, navigates to the web content route whose WebActivityArgs carry the identifier
 * and a MyTelriNexArgs bundle. It then routes the URL as a VIEW intent in a new task before
 * finishing the activity; with no activity nothing happens.
 */
package app.web.strategy

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.route.toWebViewContentRoute
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.web.DataUrlListener
import callero.Router

class OrderPageStrategy : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        activity?.let {
            Router.toWebViewContentRoute(WebActivityArgs(API_IDENTIFIER, MyTelriNexArgs().toBundle())).navigate(activity, null)
            Router.routeLink(url, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW).navigate(it, null)
            it.finish()
        }
    }

    companion object {
        private const val API_IDENTIFIER = "com.torlanix.base.router.args.MyTelriNex"
    }
}
