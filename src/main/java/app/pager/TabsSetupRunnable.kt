package app.pager

import androidx.viewpager2.widget.ViewPager2
import app.salepage.list2.PageFragmentAdapter
import app.salepage.list2.TabSelectionListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.data.ServicePageWrapper

/**
 * Run once the pager has taken the new pages: ties one tab per page (named after it) to the pager,
 * reports tab selections to the fragment and shows the page the fragment has selected.
 */
class TabsSetupRunnable(
    private val viewPager: ViewPager2,
    private val tabs: List<ServicePageWrapper>,
    private val tabLayout: TabLayout,
    private val fragment: PxTelreMexMainFragment,
    private val adapter: PageFragmentAdapter,
) : Runnable {

    override fun run() {
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabs[position].name }.attach()
        tabLayout.addOnTabSelectedListener(TabSelectionListener(adapter, fragment))
        val selected = tabs.indexOf(fragment.selectedTab)
        if (selected >= 0) {
            viewPager.setCurrentItem(selected, false)
        }
    }
}
