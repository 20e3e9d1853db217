/*
 * Loads the URL into the given web view; when the web view is null the call quietly does nothing.
 */
package app.web.strategy

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.DataUrlListener

class NullSafeWebViewLoadStrategy : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        webView?.loadUrl(url)
    }
}
