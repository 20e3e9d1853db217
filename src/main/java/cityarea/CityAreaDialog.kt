/*
 * Sizes the window of a city and area picker dialog to fit its content. resizeWindow adds up the
 * heights of every group row, the child rows of the one expanded group if there is one, and the
 * dialog view itself, then sets the window height to that sum, capped at 400dp. The expand and
 * collapse listeners call it with the expanded group's index or -1. A companion field holds a
 * dialog reference as a static field that Java callers can reach.
 */
package cityarea

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.ExpandableListView
import android.widget.RelativeLayout
import app.theme.DisplayUtils
import app.ui2.DimensionUtils
import com.torlanix.data.model.newo2o.CityAreaListRoot

class CityAreaDialog(
    val context: Context,
    val cityData: CityAreaListRoot,
    val initialCityIndex: Int,
    val initialAreaIndex: Int,
    val selectCallback: (Int, Int) -> Unit
) {

    /**
     * Builds fresh row views from the adapter with a null convertView and measures each one
     * unconstrained, so every height is that row's natural size.
     */
    fun resizeWindow(
        listView: ExpandableListView,
        adapter: CategoryTreeAdapter,
        dialogView: View,
        window: Window,
        actionExpandedGroupIndex: Int
    ) {
        val groupCount = adapter.groupCount
        var height = 0

        for (i in 0 until groupCount) {
            val groupView = adapter.getGroupView(i, false, null, listView)!!
            // Gives the unattached row view wrap-content params before it is measured.
            groupView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            groupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            height += groupView.measuredHeight
        }

        // -1 means no group is expanded
        if (actionExpandedGroupIndex != -1) {
            val childCount = adapter.getChildrenCount(actionExpandedGroupIndex)
            // Only the expanded group's children count; rows of collapsed groups add nothing.
            for (j in 0 until childCount) {
                val childView = adapter.getChildView(actionExpandedGroupIndex, j, false, null, listView)!!
                childView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                height += childView.measuredHeight
            }
        }
        // Adds the dialog view's own unconstrained height on top of the row heights.
        dialogView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        height += dialogView.measuredHeight

        // The dialog grows with its content up to 400dp
        val lp = window.attributes
        // Example: if the pixel sum converts to 450dp, the height becomes dpToPx(400); if it
        // converts to 300dp, the pixel sum is used unchanged.
        lp.height = if (DisplayUtils.pxToDp(height, context.resources.displayMetrics) > 400f) {
            DimensionUtils.dpToPx(context, 400f)
        } else {
            height
        }

        // Assigns the attributes back so the window applies the new height.
        window.attributes = lp
    }

    companion object {
        /**
         * Shared by every instance and exposed to Java as a plain static field.
         */
        @JvmField
        var dialog: DialogInterface? = null
    }

}
