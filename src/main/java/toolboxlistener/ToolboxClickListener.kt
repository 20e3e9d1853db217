package toolboxlistener

import android.view.View
import com.torlanix.floatingtoolbox.view.FloatingToolbox

/**
 * Clicks on the toolbox buttons: 0 is the pin, 1 the box and 2 the dialog's close button.
 */
class ToolboxClickListener(
    private val toolbox: FloatingToolbox,
    private val button: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (button) {
            0 -> toolbox.presenter.onPinClick()
            1 -> toolbox.presenter.onBoxClick()
            else -> toolbox.toolboxDialog.dismiss()
        }
    }
}
