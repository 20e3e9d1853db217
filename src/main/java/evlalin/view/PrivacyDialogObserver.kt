/*
 * Pushes view model events into the privacy dialog. The loading flag toggles the progress view,
 * and the HTML string fills the web view.
 */
package evlalin.view

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.brivanor.evlalin.LineBindingPrivacyDialog

internal class PrivacyDialogObserver(
    private val dialog: LineBindingPrivacyDialog,
    private val action: Int
) : Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (action) {
            0 -> {
                // Only a Boolean true shows the progress view; false, null or any other value
                // hides it. A null progress view is skipped.
                if (v == true) {
                    val pbView = dialog.progressView
                    pbView?.visibility = View.VISIBLE
                } else {
                    val pbView = dialog.progressView
                    pbView?.visibility = View.GONE
                }
            }
            else -> {
                // Non-zero codes expect a String, so a null or any other type throws
                // ClassCastException here.
                val data = v as String
                // An empty string, which the repository returns on failure, leaves the web view's
                // content unchanged.
                if (data.isNotEmpty()) {
                    dialog.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
                }
            }
        }
    }
}
