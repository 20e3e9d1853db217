/*
 * Exposes methods to page JavaScript through @JavascriptInterface: show the soft keyboard, open
 * http or https links in a browsable activity, and set screen brightness. WebView calls these
 * methods off the UI thread, so brightness is posted with runOnUiThread as a BrightnessRunnable.
 * When the WebView's context is not an Activity, brightness requests are dropped.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.download.showSoftKeyboard
import app.helpers.ActivityContextHolder

class WebAppBridge(private val webView: WebView) {
    /**
     * Created on first `value` access, and null when the WebView's context is not an Activity.
     */
    val brightnessHelper = lazy {
        (webView.context as? Activity)?.let {
            ActivityContextHolder(it)
        }
    }

    @JavascriptInterface
    fun showKeyboard() {
        webView.context.showSoftKeyboard(webView)
    }

    @JavascriptInterface
    fun TriggerAppBrowser(url: String) {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        // A missing scheme also returns early, since a null scheme equals neither "http" nor
        // "https".
        if (!scheme.equals("http", true) && !scheme.equals("https", true)) {
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = uri
        webView.context.startActivity(intent)
    }

    @JavascriptInterface
    fun SET_BRIGHTNESS(brightness: Float) {
        (webView.context as? Activity)?.runOnUiThread(BrightnessRunnable(this, brightness))
    }
}
