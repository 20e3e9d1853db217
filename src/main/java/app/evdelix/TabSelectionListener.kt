/*
 * Keeps tab styling and shown content in step with the selected tab; custom views that are not
 * CouponBarcodeSwitcher get no styling.
 */
package app.evdelix

import com.google.android.material.tabs.TabLayout
import coupon.offline.CouponBarcodeSwitcher
import coupon.offline.TaggedWrapperStore

class TabSelectionListener(private val tabContent: TaggedWrapperStore) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? CouponBarcodeSwitcher)?.applyTheme()

        // The content switches by tab position even when the custom view cast fails.
        tabContent.showTaggedWrapper(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as? CouponBarcodeSwitcher)?.setUnselectedColor()
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
