/*
 * Handles taps on the service drop-down, and for non-zero modes picks between resetting and
 * revealing by whether the scrim is showing.
 */
package servicedropdown

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torlanix.px.service.ServiceDropDownView
import unnamed.DispatchRunnable

class DropDownClickListener(
    private val dropDownView: ServiceDropDownView,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // mode 0 collapses the drop-down; any other mode toggles it
        when (mode) {
            0 -> dropDownView.reset()
            else -> dropDownView.run {
                if (binding.scrimView.isVisible) {
                    // The reset is queued on the list's message queue rather than run inside this
                    // click.
                    binding.recyclerView.post(DispatchRunnable(this) { reset() })
                } else {
                    // Both views are made invisible rather than gone, so they stay in layout until
                    // postUpdate shows the scrim.
                    binding.scrimView.isInvisible = true
                    binding.recyclerView.isInvisible = true
                    postUpdate { binding.scrimView.isVisible = true }
                }
            }
        }
    }
}
