/*
 * Handles clicks on a group row of the city/area tree, either toggling the group's expansion or
 * selecting the group for the adapter it holds.
 */
package cityarea

import android.view.View

// Mode 0 toggles the group's expansion, any other mode selects the group itself
internal class CategoryGroupClickListener(private val adapter:CategoryTreeAdapter, private val groupPosition:Int, private val mode:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 ->
                if (adapter.getChildrenCount(groupPosition) > 0) {
                    val listView = adapter.listView
                    var groupNumber = groupPosition
                    // Collapsing the open group resets the position to -1. Otherwise the
                    // previously expanded group is collapsed first so only one stays open, and the
                    // new group is scrolled to the top.
                    if (listView != null && listView.isGroupExpanded(groupPosition)) {
                        listView.collapseGroup(groupPosition)
                        groupNumber = -1
                    } else {
                        val priorSelectedGroup = adapter.selectedGroupPosition
                        if (priorSelectedGroup != -1) {
                            listView?.collapseGroup(priorSelectedGroup)
                        }
                        listView?.expandGroup(groupPosition)
                        listView?.smoothScrollToPositionFromTop(groupPosition, 0)
                    }
                    // getGroupView reads this value to decide which group is highlighted, so it
                    // must track the expanded group.
                    adapter.selectedGroupPosition = groupNumber
                }
            else ->
              run {
                  // Selecting a group goes through the same callback as a child click, using the
                  // group's own id and type.
                  adapter.selectedCityId = adapter.storeItemList[groupPosition].id
                  adapter.selectedType = adapter.storeItemList[groupPosition].type
                  adapter.selectCallback(adapter.selectedCityId, adapter.selectedType)
              }
        }
    }
}
