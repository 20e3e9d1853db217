/*
 * Resizes the dialog window whenever a group collapses, passing -1 so that only group rows and the
 * dialog view are counted; the collapsed group's position is not used.
 */
package cityarea

import android.view.View
import android.view.Window
import android.widget.ExpandableListView

class CityAreaDialogCollapseListener(
    private val cityAreaDialog: CityAreaDialog,
    private val listView: ExpandableListView,
    private val adapter: CategoryTreeAdapter,
    private val dialogView: View,
    private val window: Window,
) : ExpandableListView.OnGroupCollapseListener {
    override fun onGroupCollapse(groupPosition: Int) {
        cityAreaDialog.resizeWindow(listView, adapter, dialogView, window, COLLAPSED_GROUP_POSITION)
    }

    companion object {
        /**
         * Matches the value resizeWindow reads as no group being expanded.
         */
        const val COLLAPSED_GROUP_POSITION = -1
    }
}
