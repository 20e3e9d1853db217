/*
 * Collapses the controller whenever a tab becomes selected while the controller is expanded.
 * Reselecting or unselecting a tab does nothing.
 */
package app.salepage.list2

import com.google.android.material.tabs.TabLayout
import torlenia.CollapseController

class TabReselectRefresher(private val refresher: CollapseController) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (refresher.expanded) {
            refresher.collapse()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
}
