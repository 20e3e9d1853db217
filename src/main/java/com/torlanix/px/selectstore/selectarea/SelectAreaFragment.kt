/*
 * Lets the user pick a city, then an area within it, then shows that area's store list; a
 * breadcrumb of title, city and area labels tracks how deep the user is. View-model events move
 * the flow forward: they fill the breadcrumb, switch to the store list and open the pickup map.
 * Tapping a breadcrumb label or calling `isChecked` goes back up through `applyMode`. `onStop`
 * saves the current level and labels into the arguments bundle, and `onStart` uses them to restore
 * the store list without fetching the city list again.
 */
package com.torlanix.px.selectstore.selectarea

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.pickupmap.RetailStorePickupMap
import app.download.Selectable
import kotlinx.coroutines.launch
import navigation.FragmentLauncher
import res.ColorIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import selectstore.ui.GoToRetailStoreMapEvent
import selectstore.ui.ItemSpacingDecoration
import selectstore.ui.RetailStoreAdapter
import selectstore.ui.SelectAreaViewModel
import selectstore.ui.ShowRetailStoreListEvent
import selectstore.ui.ShowTitleAreaEvent
import selectstore.ui.ShowTitleCityEvent
import selectstore.ui.fetchCityAreaList
import selectstore.ui.fetchRetailStoreListByArea
import app.theme.DisplayUtils
import app.util2.Navigator

class SelectAreaFragment : ActionBarFragment(), Selectable {

    /**
     * Steps back one level and returns true if it did. The area label is checked first, so the
     * deeper level is undone before the city level. The result is false when neither label is
     * shown, that is, when the city grid is already showing.
     */
    override fun isChecked(): Boolean {
            var result = false
            when {
                selectedArea.visibility == View.VISIBLE -> {
                    applyMode(AreaAdapter.ViewMode.Area)
                    result = true
                }
                selectedCity.visibility == View.VISIBLE -> {
                    applyMode(AreaAdapter.ViewMode.City)
                    result = true
                }
            }
            return result
        }

    private lateinit var viewModel: SelectAreaViewModel

    //UI component
    private lateinit var areaRecyclerView: RecyclerView

    private lateinit var retailStoreListRecyclerView: RecyclerView

    private lateinit var selectCityAreaTitle: TextView
    private lateinit var selectedCity: TextView
    private lateinit var selectedArea: TextView
    private lateinit var arrow1: IconTextView
    private lateinit var arrow2: IconTextView

    private lateinit var areaAdapter: AreaAdapter
    private lateinit var retailStoreListAdapter: RetailStoreAdapter

    private var retailStoreEnableMode = false

    /**
     * City mode hides every breadcrumb label after the title; Area mode hides only the area label
     * and its arrow and keeps the city label. Both modes show the area grid and hide the store
     * list.
     */
    internal fun applyMode(mode: AreaAdapter.ViewMode) {
        when (mode) {
            AreaAdapter.ViewMode.City -> {
                // When the fragment has no context, a fixed parsed color is used instead of the
                // resource color.
                context?.let {
                    selectCityAreaTitle.setTextColor(ContextCompat.getColor(it, ColorIds.cms_color_black))
                } ?: let { selectCityAreaTitle.setTextColor(Color.parseColor("#333333")) }
                selectedCity.visibility = View.GONE
                arrow1.visibility = View.GONE
                arrow2.visibility = View.GONE
                selectedArea.visibility = View.GONE
            }
            AreaAdapter.ViewMode.Area -> {
                arrow2.visibility = View.GONE
                selectedArea.visibility = View.GONE
                context?.let {
                    selectedCity.setTextColor(ContextCompat.getColor(it, ColorIds.cms_color_black))
                } ?: let { selectedCity.setTextColor(Color.parseColor("#333333")) }
            }
        }
        areaRecyclerView.visibility = View.VISIBLE
        retailStoreListRecyclerView.visibility = View.GONE
        areaAdapter.mode = mode
        // Required because the adapter does not redraw when `mode` changes.
        areaAdapter.notifyDataSetChanged()
    }

    private fun showSelectedArea(area: String) {
        // Gives the city label the same color `showSelectedCity` gives the title, so each level
        // above the current one looks alike.
        selectedCity.setTextColor(Color.parseColor("#428bca"))
        selectedArea.visibility = View.VISIBLE
        arrow2.visibility = View.VISIBLE
        selectedArea.text = area
    }

    private fun showSelectedCity(city: String) {
        selectCityAreaTitle.setTextColor(Color.parseColor("#428bca"))
        selectedCity.visibility = View.VISIBLE
        arrow1.visibility = View.VISIBLE
        selectedCity.text = city
    }

    private fun showRetailStoreList() {
        areaRecyclerView.visibility = View.GONE
        retailStoreListRecyclerView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are built here rather than with the view, so they live as long as the
        // fragment; `AreaAdapter` observes with the fragment as its lifecycle owner, not the view.
        viewModel = ViewModelProvider(this).get(SelectAreaViewModel::class.java)
        // Defaults to false when the fragment has no arguments.
        retailStoreEnableMode = arguments?.getBoolean(bundleKeyRetailStoreEnableMode, false) ?: false
        areaAdapter = AreaAdapter(this, viewModel)
        retailStoreListAdapter = RetailStoreAdapter(this, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result = inflater.inflate(LayoutRes2.retail_store_select_area_list_fragment, container, false)
        areaRecyclerView = result.findViewById(ViewIds.retail_store_select_area_recycler_view)
        retailStoreListRecyclerView =
            result.findViewById(ViewIds.retail_store_select_area_retail_store_list_recycler_view)
        selectCityAreaTitle = result.findViewById(ViewIds.retail_store_select_area_title)
        selectedCity = result.findViewById(ViewIds.retail_store_select_area_title_city)
        selectedArea = result.findViewById(ViewIds.retail_store_select_area_title_area)
        arrow1 = result.findViewById(ViewIds.retail_store_select_area_title_arrow_1)
        arrow2 = result.findViewById(ViewIds.retail_store_select_area_title_arrow_2)
        // Needed so that `onCreateOptionsMenu` runs, which is where the title is set.
        setHasOptionsMenu(true)
        return result
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        doOnCreateOptionsMenu()
    }

    private fun doOnCreateOptionsMenu() {
        val titleString = if (retailStoreEnableMode) {
            context?.getString(StringIds.actionbar_title_select_retail_store_hour_delivery)
        } else {
            context?.getString(StringIds.actionbar_title_select_history_retail_store)
        } ?: ""
        @Suppress("DEPRECATION")
        if (isAdded) TitleUtils.setTitle(titleString, this)
        // If the host is not a `SelectRetailStoreActivity`, the cast yields null and both activity
        // calls are skipped.
        val activity = context as? SelectRetailStoreActivity
        activity?.openRetailStore()
        activity?.updateMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // True only if an earlier `onStop` saved the store list as visible. In that case the saved
        // city and area labels are restored and no fetch is started.
        if (arguments?.getBoolean(bundleKeyIsRetailStoreListVisible, false) == true) {
            showRetailStoreList()
            val city = arguments?.getString(bundleKeyLastSelectCity) ?: ""
            showSelectedCity(city)
            val area = arguments?.getString(bundleKeyLastSelectArea) ?: ""
            showSelectedArea(area)
        } else {
            // The filter is only passed when the enable mode is on
            val filterFlag = if (retailStoreEnableMode) retailStoreEnableMode else null
            viewModel.viewModelScope.launch {
                viewModel.fetchCityAreaList(filterFlag)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Does nothing when the fragment has no arguments, so such a fragment always refetches the
        // city list in `onStart`. The label texts are saved even when the labels are hidden.
        arguments?.run {
            putBoolean(bundleKeyIsRetailStoreListVisible, retailStoreListRecyclerView.visibility == View.VISIBLE)
            putString(bundleKeyLastSelectCity, selectedCity.text.toString())
            putString(bundleKeyLastSelectArea, selectedArea.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A 3-column grid, with 10dp between items and 16dp at the edges, matching the `spanCount`
        // given to the decoration.
        areaRecyclerView.layoutManager = GridLayoutManager(context, 3)
        areaRecyclerView.adapter = areaAdapter
        areaRecyclerView.addItemDecoration(
            ItemSpacingDecoration(
                spanCount = 3,
                spacing = DisplayUtils.dpToPx(10f, resources.displayMetrics),
                edgeSpacing = DisplayUtils.dpToPx(16f, resources.displayMetrics)
            )
        )
        retailStoreListRecyclerView.layoutManager = LinearLayoutManager(context)
        retailStoreListRecyclerView.adapter = retailStoreListAdapter

        // Each observer uses the view lifecycle as its owner, so it is removed when the view is
        // destroyed and registered again with the new view.
        viewModel.showRetailStoreListEvent.value.observe(viewLifecycleOwner,
            Observer { event: ShowRetailStoreListEvent ->
                showRetailStoreList()
                // Same true-or-null rule as in `onStart`, so store lists are filtered the same way
                // as the city list.
                val filterFlag = if (retailStoreEnableMode) retailStoreEnableMode else null
                viewModel.viewModelScope.launch {
                    viewModel.fetchRetailStoreListByArea(event.areaId, filterFlag)
                }
            }
        )
        viewModel.showTitleCityEvent.value.observe(viewLifecycleOwner,
            Observer { event: ShowTitleCityEvent ->
                showSelectedCity(event.city)
            }
        )
        viewModel.showTitleAreaEvent.value.observe(viewLifecycleOwner,
            Observer { event: ShowTitleAreaEvent ->
                showSelectedArea(event.area)
            }
        )
        viewModel.selectedState.value.observe(viewLifecycleOwner,
            Observer {
                // `requireContext` throws if the event arrives while the fragment is detached.
                Navigator.openHome(requireContext())
            }
        )
        viewModel.pickupState.value.observe(viewLifecycleOwner,
            Observer { event: GoToRetailStoreMapEvent ->
                val list = event.retailStorePickupList
                // The map fragment is added to the back stack in `content_frame`, so going back
                // returns here. It receives the enable mode and the store list.
                FragmentLauncher().apply {
                    containerId = ViewIds.content_frame
                    transactionMode = FragmentLauncher.TransactionMode.AddStack
                    fragment = RetailStorePickupMap().apply {
                        arguments = Bundle().apply {
                            putBoolean(bundleKeyRetailStoreEnableMode, retailStoreEnableMode)
                            // Copied into an `ArrayList` because `putParcelableArrayList` accepts
                            // only that type.
                            putParcelableArrayList(bundleKeyRetailStoreList, ArrayList(list))
                        }
                    }
                }.launch(context)
            }
        )

        // The title returns to the city grid and the city label returns to that city's area grid.
        // Both reuse `areaAdapter.areas` as it was last set.
        selectCityAreaTitle.setOnClickListener {
            applyMode(AreaAdapter.ViewMode.City)
        }
        selectedCity.setOnClickListener {
            applyMode(AreaAdapter.ViewMode.Area)
        }
    }

    companion object {
        @StringRes
        private val tabAreaSearchTitle = StringIds.select_retail_store_tab_area_search
        /**
         * These keys are used both for arguments read at startup and for the state written in
         * `onStop`. The enable-mode key is also passed on to the pickup map.
         */
        private const val bundleKeyRetailStoreEnableMode = "arg_is_retail_store_enable_mode"
        private const val bundleKeyRetailStoreList = "arg_retail_store_list"
        private const val bundleKeyLastSelectCity = "arg_last_selected_city"
        private const val bundleKeyLastSelectArea = "arg_last_selected_area"
        private const val bundleKeyIsRetailStoreListVisible = "arg_is_retail_store_list_visible"
    }
}
