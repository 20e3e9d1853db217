/*
 * Gives a ViewPager2 one fragment per entry in the tabs list, picking the fragment class from each
 * entry's page type. Callers fill tabs, and every position passed in must index into that list.
 */
package app.cms.ui

import android.graphics.Color

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.shop.config.RetailStoreChannelWrapper

import com.torlanix.cms.CustomPageFragment
import com.torlanix.cms.ShopHomePageFragmentV4
import com.torlanix.px.PxRetailStoreHelper

class HomeTabsAdapter(hostFragment: Fragment) : FragmentStateAdapter(hostFragment) {
    val tabs : MutableList<RetailStoreChannelWrapper> = mutableListOf()

    fun getTabType(position: Int): PxRetailStoreHelper.PxPageType {
        return PxRetailStoreHelper.PxPageType.fromTypeDef(tabs[position].typeDef)
    }

    fun getTabColor(position: Int): Int{
        val text = tabs[position].let {
            it.selectedColor
        }
        // An empty selectedColor uses the fixed fallback string. Any other value must be a color
        // string that Color.parseColor accepts, or it throws.
        return if(text.isNotEmpty()) {
            Color.parseColor(text)
        }else{
            Color.parseColor("#666666")
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when{
            getTabType(position) == PxRetailStoreHelper.PxPageType.Home -> ShopHomePageFragmentV4()
            // RetailStore tabs get a bare Fragment, and every other non-Home type becomes a custom
            // page built from the entry's pageCode.
            getTabType(position) == PxRetailStoreHelper.PxPageType.RetailStore -> Fragment()
            else -> {
                CustomPageFragment.newInstance(
                    tabs[position].pageCode
                    , true
                    , false
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
