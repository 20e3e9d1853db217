package app.web.strategy

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.DataUrlListener

class WebViewLoadStrategy : DataUrlListener {

    /**
     * The web view must be given; a null one fails before loading.
     */
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        requireNotNull(webView).loadUrl(url)
    }
}
