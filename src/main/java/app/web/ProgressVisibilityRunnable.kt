/*
 * Shows the fragment's progress bar only for View.VISIBLE. Any other value, INVISIBLE included,
 * hides it with GONE. As a Runnable it can be posted to the UI thread.
 */
package app.web

import android.view.View
import com.torlanix.web.WebViewWithControlsFragment

class ProgressVisibilityRunnable(
        private val fragment: WebViewWithControlsFragment,
        private val visibility: Int
): Runnable {
    override fun run() {
        when (visibility) {
            View.VISIBLE -> fragment.progressBar.visibility = View.VISIBLE
            else -> fragment.progressBar.visibility = View.GONE
        }
    }
}
