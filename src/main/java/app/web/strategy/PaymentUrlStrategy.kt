/*
 * With an activity present, opens the web content route carrying the identifier and a
 * MyTelriNexArgs bundle. It hands the payment URL to the router as a VIEW intent in a new task,
 * then finishes the activity; a null activity skips all three steps.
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

class PaymentUrlStrategy : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, paymentUrl: String) {
        activity?.let {
            Router.toWebViewContentRoute(WebActivityArgs(API_IDENTIFIER, MyTelriNexArgs().toBundle())).navigate(activity, null)
            Router.routeLink(paymentUrl, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW).navigate(it, null)
            it.finish()
        }
    }

    companion object {
        private const val API_IDENTIFIER = "com.torlanix.base.router.args.MyTelriNex"
    }
}
