/*
 * Resizes the dialog window whenever a group expands, passing that group's position so its child
 * rows count toward the window height.
 */
package cityarea

import android.view.View
import android.view.Window
import android.widget.ExpandableListView

class CityAreaDialogExpandListener(
    private val cityAreaDialog: CityAreaDialog,
    private val listView: ExpandableListView,
    private val adapter: CategoryTreeAdapter,
    private val dialogView: View,
    private val window: Window,
) : ExpandableListView.OnGroupExpandListener {
    override fun onGroupExpand(groupPosition: Int) {
        cityAreaDialog.resizeWindow(listView, adapter, dialogView, window, groupPosition)
    }
}
