/*
 * On tab selection, finds the page at the tab's position in the adapter, which must be within
 * pages. It records the page's type on the fragment and in the shared type store, selects that
 * page's service, and notifies the view model with no store-location hint.
 */
package app.salepage.list2

import com.google.android.material.tabs.TabLayout
import app.galdatec.GaldaTecTypeStore
import com.torlanix.px.telremex.PxTelreMexMainFragment

class TabSelectionListener(
    private val parent: PageFragmentAdapter,
    private val fragment: PxTelreMexMainFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) {
        val wrapper = parent.pages[tab.position]
        val type = wrapper.type
        fragment.selectedType = type
        GaldaTecTypeStore.setCurrentType(type)
        fragment.selectService(wrapper)
        fragment.mainViewModel().onServiceSelected(
            fragment.pageKey(),
            fragment.selectedType,
            showStoreLocationHint = false,
        )
    }
}
