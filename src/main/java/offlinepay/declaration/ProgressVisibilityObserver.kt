/*
 * Shows the progress bar when the observed value is true and hides it otherwise; both type
 * branches behave the same.
 */
package offlinepay.declaration

import android.view.View

import androidx.lifecycle.Observer

import com.torlanix.views.ProgressBarView

class ProgressVisibilityObserver(
    val progressBar: ProgressBarView,
    val type: Int
) : Observer<Any> {

    override fun onChanged(enabled: Any) {
        progressBar.visibility = when (type) {
            // A value that is not a Boolean makes this cast throw.
            0 -> if (enabled as Boolean) View.VISIBLE else View.GONE
            else -> if (enabled as Boolean) View.VISIBLE else View.GONE
        }
    }
}
