/*
 * Supplies ViewPager2 pages for the store-selection tabs, one page per entry in tabTypes and in
 * list order. Each position's string is mapped through TabType.fromType to choose a new fragment.
 * Only the Area tab gets arguments, which turn the retail-store enable mode off.
 */
package app.retailstore

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import com.torlanix.px.selectstore.history.HistoryRetailStore
import com.torlanix.px.selectstore.pickuplist.RetailStorePickupMainFragment
import com.torlanix.px.selectstore.selectarea.SelectAreaFragment

class RetailStoreTabAdapter(
    fragment: Fragment,
    val tabTypes: ArrayList<String>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabTypes.size

    /**
     * FragmentStateAdapter calls this whenever a page must be created or recreated, so every call
     * builds a new instance.
     */
    override fun createFragment(position: Int): Fragment {
        // A string that fromType maps to null reaches the null branch and throws
        // IllegalStateException, so every entry must name a known tab type.
        val tabType = SelectRetailStoreFragment.TabType.fromType(tabTypes[position])
        return when (tabType) {
            SelectRetailStoreFragment.TabType.Delivery ->
                RetailStoreAddressSelectFragment()

            SelectRetailStoreFragment.TabType.Pickup ->
                RetailStorePickupMainFragment()

            SelectRetailStoreFragment.TabType.Area ->
                SelectAreaFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("arg_is_retail_store_enable_mode", false)
                    }
                }

            SelectRetailStoreFragment.TabType.History ->
                HistoryRetailStore()

            null -> throw IllegalStateException()
        }
    }

}
