/*
 * Finishes the activity only when the first nativeControl query value equals the FINISH_WEBVIEW
 * key; other values, a missing parameter or a null activity change nothing.
 */
package app.web.strategy

import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.DataUrlListener
import com.torlanix.web.webStrategy.NativeControlKey

class NativeControlStrategy : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        // getQueryParameters throws for opaque URIs; the resolver returns this strategy only for
        // hierarchical ones.
        val param = Uri.parse(url).getQueryParameters(NOT_NATIVE_CONTROL_PARAM)
        val key = param.firstOrNull()
        if (key != null && key == NativeControlKey.FINISH_WEBVIEW.key && activity != null) activity.finish()
    }

    companion object {
        private const val NOT_NATIVE_CONTROL_PARAM = "nativeControl"
    }
}
