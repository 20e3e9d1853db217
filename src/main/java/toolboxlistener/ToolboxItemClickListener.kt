package toolboxlistener

import android.view.View
import android.widget.TextView
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import toolbox.ToolboxItem

/**
 * Click on the item in slot index of the toolbox dialog: reports it, closes the dialog and opens
 * the item's link.
 */
class ToolboxItemClickListener(
    private val toolbox: FloatingToolbox,
    private val item: ToolboxItem,
    private val title: TextView,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        toolbox.trackClick(title.text?.toString(), item.id.value, item.linkUrl)
        toolbox.toolboxDialog.dismiss()
        toolbox.presenter.onItemClick(item)
    }
}
