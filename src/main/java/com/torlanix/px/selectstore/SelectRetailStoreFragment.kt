/*
 * Shows store-selection tabs in a ViewPager2 linked to a TabLayout, with one page for each type
 * string in the arguments. onCreate must read the arguments before onCreateView uses tabTypes for
 * the adapter and the tab titles. Swiping is turned off, so pages change only through the tabs or
 * in code. isChecked and onActivityResult both pass work on to child fragments: the page that is
 * showing, or the address-select fragment.
 */
package com.torlanix.px.selectstore

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.download.Selectable
import util.toArrayList
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.retailstore.RetailStoreTabAdapter
import app.retailstore.StoreTabSelectionListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.resources.StringIds

class SelectRetailStoreFragment : ActionBarFragment(), Selectable {

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var tabTypes: ArrayList<String>
    internal var tabPosition = DEFAULT_TAB_INDEX

    override fun isChecked(): Boolean {
        // This looks up the shown page by the tag "f" followed by the current index. If there is
        // no fragment, or it is not Selectable, the result is false.
        val fragment: Fragment? = childFragmentManager.findFragmentByTag("f" + viewPager.currentItem)
        return (fragment as? Selectable)?.isChecked() ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first RetailStoreAddressSelectFragment among the child fragments gets the
        // result. If there is none, nothing more happens.
        val addressSelectFragment = childFragmentManager.fragments.find { it is RetailStoreAddressSelectFragment }
        (addressSelectFragment as? RetailStoreAddressSelectFragment)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tabTypes = arguments?.getStringArrayList(keyTabTypes) ?: arrayListOf()
        // A missing key gives 0 from getInt, which equals DEFAULT_TAB_INDEX.
        tabPosition = arguments?.getInt(keyTabPosition) ?: DEFAULT_TAB_INDEX
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // If the host is not a SelectRetailStoreActivity, both the menu update and the icon
        // removal are skipped.
        val activity = context as? SelectRetailStoreActivity
        activity?.updateMenu(true)
        activity?.toolbar?.navigationIcon = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes2.select_retail_store_fragment, container, false)
        viewPager = view.findViewById(ViewIds.custom_view_galdatec_select_store_view_viewpager)
        viewPager.isUserInputEnabled = false

        viewPager.adapter = RetailStoreTabAdapter(this, tabTypes)
        tabLayout = view.findViewById(ViewIds.custom_view_galdatec_select_store_view_tablayout)

        // The start page is set without animation before the mediator is attached.
        viewPager.setCurrentItem(tabPosition, false)
        tabLayout.addOnTabSelectedListener(StoreTabSelectionListener(this))

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            // Each tab is titled after its type.
            tab.text = when (TabType.fromType(tabTypes[position])) {
                TabType.Delivery -> getString(StringIds.select_retail_store_tab_delivery)
                TabType.Pickup -> getString(StringIds.select_retail_store_tab_text_pickup)
                TabType.Area -> getString(StringIds.select_retail_store_tab_area_search)
                TabType.History -> getString(StringIds.select_retail_store_tab_history)
                // fromType ignores case, so "pickup" gets the Pickup title, while an unknown
                // string such as "Locker" is shown as it is.
                null -> tabTypes[position]
            }
        }.attach()
        // With zero or one types, the tab strip is hidden and only the page area stays visible.
        if (tabTypes.size <= 1) {
            tabLayout.visibility = View.GONE
        }

        // This causes onCreateOptionsMenu to run, and that makes the activity's menu item visible.
        setHasOptionsMenu(true)
        return view
    }

    /**
     * Each type string equals its constant's name. These strings are what the tabTypes arguments
     * are expected to hold.
     */
    enum class TabType(val type: String) {
        Delivery("Delivery"),
        Pickup("Pickup"),
        Area("Area"),
        History("History");

        companion object {

            @JvmStatic
            fun getDefaultSelectRetailStorePageTabTypes(): ArrayList<String> {
                // Gives a new one-element list, ["Delivery"], on each call.
                return arrayOf(Delivery.type).toArrayList()
            }

            @JvmStatic
            fun defaultTab(): ArrayList<String> = getDefaultSelectRetailStorePageTabTypes()

            fun fromType(type: String): TabType? {
                return values().find { it.type.equals(type, true) }
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        const val keyTabTypes = "arg_select_retail_store_tab_types"
        /**
         * The value's spelling must match the value used by anything else that reads or writes
         * this argument.
         */
        const val keyTabPosition = "arg_select_retail_store_tab_postion"
    }
}
