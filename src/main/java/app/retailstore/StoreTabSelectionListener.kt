/*
 * Keeps SelectRetailStoreFragment.tabPosition in step with the selected tab. A null tab resets it
 * to 0, and unselect and reselect events are ignored.
 */
package app.retailstore

import com.google.android.material.tabs.TabLayout
import com.torlanix.px.selectstore.SelectRetailStoreFragment

class StoreTabSelectionListener(
    private val fragment: SelectRetailStoreFragment,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        this.fragment.tabPosition = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

}
