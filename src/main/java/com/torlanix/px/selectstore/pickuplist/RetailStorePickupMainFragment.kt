/*
 * Hosts two child fragments, a store list by name and an area selector, in separate containers,
 * and switches between them. onViewCreated adds both children once under fixed tags, showing the
 * list and hiding the area selector. A radio-group listener that receives this fragment drives the
 * switching, and showPage shows one child and hides the other in a single transaction. isChecked
 * delegates to whichever child is visible. Every method finds the children through the same two
 * tag strings, so those tags must stay identical everywhere.
 */
package com.torlanix.px.selectstore.pickuplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import app.download.Selectable
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.selectstore.pickuplist.RetailStoreRadioCheckedListener
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.px.selectstore.selectarea.SelectAreaFragment

class RetailStorePickupMainFragment : ActionBarFragment(), Selectable {

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0
    }

    /**
     * Name shows the list child and Area shows the area child in showPage.
     */
    enum class PageMode {
        Name,
        Area
    }

    lateinit var modeSwitch : RadioGroup

    /**
     * The non-null casts throw if this runs before onViewCreated has added both children. If
     * neither child is visible, the result is false.
     */
    override fun isChecked():Boolean {
        val listFragment = childFragmentManager.findFragmentByTag("RetailStorePickupListFragment")
                as RetailStorePickupListFragment
        val areaFragment = childFragmentManager.findFragmentByTag("SelectAreaFragment")
                as SelectAreaFragment
        return if (listFragment.isVisible) listFragment.isChecked()
            else if (areaFragment.isVisible) areaFragment.isChecked()
            else false
    }

    /**
     * A missing child is skipped, so the transaction changes only the children that exist.
     */
    fun showPage(mode : PageMode) {
        val tx = childFragmentManager.beginTransaction()
        val listFragment = childFragmentManager.findFragmentByTag("RetailStorePickupListFragment")
        val areaFragment = childFragmentManager.findFragmentByTag("SelectAreaFragment")

        when (mode) {
            PageMode.Name -> {
                if (listFragment != null) {
                    tx.show(listFragment)
                }
                if (areaFragment != null) {
                    tx.hide(areaFragment)
                }
            }
            PageMode.Area -> {
                if (listFragment != null) {
                    tx.hide(listFragment)
                }
                if (areaFragment != null) {
                    tx.show(areaFragment)
                }
            }
        }
        // Allowing state loss lets the switch commit even after the state has been saved, at the
        // cost that the change may not be restored.
        tx.commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedView = inflater.inflate(LayoutRes2.fragment_retail_store_pickup_main, container, false)
        modeSwitch = inflatedView.findViewById(ViewIds.retail_store_pickup_switch)
        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the list tag is checked. After recreation, the fragment manager restores both
        // children, and adding them again would create duplicates.
        if (childFragmentManager.findFragmentByTag("RetailStorePickupListFragment") == null) {
            val listFragment = RetailStorePickupListFragment()
            val areaFragment = SelectAreaFragment().apply {
                // The same boolean argument key is set on the map fragment that the list fragment
                // launches.
                arguments = Bundle().apply { putBoolean("arg_is_retail_store_enable_mode", true) }
            }
            childFragmentManager.beginTransaction()
                .add(ViewIds.retail_store_pickup_list_container, listFragment, "RetailStorePickupListFragment")
                .add(ViewIds.retail_store_pickup_area_container, areaFragment, "SelectAreaFragment")
                .show(listFragment)
                .hide(areaFragment)
                .commitAllowingStateLoss()
        }

        // The listener is attached on every view creation, because modeSwitch belongs to the new
        // view.
        modeSwitch.setOnCheckedChangeListener(RetailStoreRadioCheckedListener(this))
    }

}
