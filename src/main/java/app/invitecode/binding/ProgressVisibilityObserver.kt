/*
 * Copies an observed Boolean onto a progress bar's visibility the same way in every mode: true
 * shows the bar, and false sets GONE so it gives up its layout space.
 */
package app.invitecode.binding

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer

class ProgressVisibilityObserver(private val progressBar: ProgressBar, val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null value or a non-Boolean value makes this cast throw.
                val isLoading = value as Boolean
                progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            else -> {
                val isLoading = value as Boolean
                progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

    }
}
