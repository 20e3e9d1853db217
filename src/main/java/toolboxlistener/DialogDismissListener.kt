package toolboxlistener

import android.content.DialogInterface
import android.view.View
import com.torlanix.floatingtoolbox.view.FloatingToolbox

/**
 * When the toolbox dialog closes, the pin and box buttons come back as they were before it opened.
 */
class DialogDismissListener(
    private val toolbox: FloatingToolbox,
    private val isPinVisible: Boolean,
    private val isBoxVisible: Boolean,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        toolbox.pinView.visibility = if (isPinVisible) View.VISIBLE else View.GONE
        toolbox.boxView.visibility = if (isBoxVisible) View.VISIBLE else View.GONE
    }
}
