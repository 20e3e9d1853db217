package app.web.strategy

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.DataUrlListener

class WebViewLoadStrategy : DataUrlListener {

    /**
     * All parameters are non-null here; passing null from Java fails before loading.
     */
    override fun handle(activity: FragmentActivity, fragment: Fragment, webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
