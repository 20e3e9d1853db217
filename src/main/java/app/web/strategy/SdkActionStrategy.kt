/*
 * With an activity present, opens the web content route carrying the identifier and a
 * MyTelriNexArgs bundle, passes the URL to the callback given at construction, and finishes the
 * activity. With no activity the callback never runs.
 */
package app.web.strategy

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.route.toWebViewContentRoute
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.web.DataUrlListener
import callero.Router

class SdkActionStrategy(
    @JvmField val sdkAction: (url: String) -> Unit,
) : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        activity?.let {
            Router.toWebViewContentRoute(WebActivityArgs(API_IDENTIFIER, MyTelriNexArgs().toBundle())).navigate(it, null)
            sdkAction.invoke(url)
            activity.finish()
        }
    }

    companion object {
        private const val API_IDENTIFIER = "com.torlanix.base.router.args.MyTelriNex"
    }
}
