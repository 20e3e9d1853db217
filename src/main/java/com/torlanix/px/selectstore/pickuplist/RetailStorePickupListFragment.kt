/*
 * Shows a searchable list of retail pickup stores, backed by view models shared with the host
 * activity. The adapter is built once in onCreate, the store list is fetched on start only while
 * it holds no stores, and typing in the search field runs a debounced search on the list view
 * model. LiveData observers then switch the empty group and the list on or off, and each
 * loading-state event opens a map fragment that carries that event's stores. isChecked returns the
 * wasSearchFocused flag and clears focus from the search field.
 */
package com.torlanix.px.selectstore.pickuplist

import app.selectstore.pickuplist.searchRetailStoreList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.DebouncedTextWatcher
import app.download.Selectable
import navigation.FragmentLauncher
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.retailstore.RetailStoreLocationViewModel
import app.selectstore.pickuplist.EnterKeyHideKeyboardListener
import app.selectstore.pickuplist.RetailStorePickupAdapter
import app.selectstore.pickuplist.RetailStorePickupListViewModel
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.appcompat.ClearableEditText
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.pickupmap.RetailStorePickupMap
import dratera.CarrierFocusChangeListener
import kotlin.jvm.internal.Ref

/**
 * 門市列表
 */
class RetailStorePickupListFragment : ActionBarFragment(), Selectable {

    companion object {
        @JvmField
        val tabTextRes: Int = StringIds.select_retail_store_tab_text_pickup
    }

    lateinit var rootView: View
    lateinit var retailStoreSearch: ClearableEditText
    lateinit var recyclerView: RecyclerView
    lateinit var emptyViewGroup : Group
    lateinit var blurView : View
    internal lateinit var adapter : RetailStorePickupAdapter
    /**
     * Returned by isChecked. This class assigns only the initial false, so any other value must
     * come from code that holds a reference to this fragment.
     */
    var wasSearchFocused = false

    /**
     * Both view models are scoped to the host activity, so other fragments of that activity that
     * request these types get the same instances, and the data outlives this fragment's view.
     */
    private val listViewModel : RetailStorePickupListViewModel by activityViewModels()
    private val pickupViewModel : RetailStoreLocationViewModel by activityViewModels()


    /**
     * The flag is read before clearFocus, so the result reflects the state from before focus was
     * cleared. Calling this before onCreateView throws, because retailStoreSearch is still
     * unassigned.
     */
    override fun isChecked():Boolean {
        val checked = wasSearchFocused
        retailStoreSearch.clearFocus()
        return checked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built once per fragment instance rather than once per view, so a
        // recreated view reattaches this same adapter in onViewCreated.
        adapter = RetailStorePickupAdapter(this, listViewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setActionBarTitle(getString(StringIds.actionbar_title_select_retail_store_hour_delivery))
        (context as? SelectRetailStoreActivity)?.apply {
            updateMenu(true)
            openRetailStore()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedView = inflater.inflate(LayoutRes2.retail_store_pickup_list_fragment, container, false)
        if (inflatedView is ViewGroup) {
            // Disabling parent-hierarchy animation keeps layout-change animations inside this root
            // instead of also animating its ancestors.
            inflatedView.layoutTransition.setAnimateParentHierarchy(false)
        }

        rootView = inflatedView
        retailStoreSearch = rootView.findViewById(ViewIds.retail_store_pickup_list_search)
        emptyViewGroup = rootView.findViewById(ViewIds.retail_store_pickup_list_empty_view)
        recyclerView = rootView.findViewById(ViewIds.retail_store_pickup_list_recycler_view)
        blurView = rootView.findViewById(ViewIds.retail_store_address_select_fragment_blur)


        // Without this call onCreateOptionsMenu is never invoked, and the title and activity menu
        // are not updated.
        setHasOptionsMenu(true)

        return rootView
    }

    override fun onStart() {
        super.onStart()
        listViewModel.apply {
            // Fetching only when there are no stores means returning to the fragment, which runs
            // onStart again, does not reload a list that is already loaded.
            if (hasNoStores()) {
                fetchPickupList()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Last seen search text, shared with the debouncing watcher
        val lastText = Ref.ObjectRef<String>()
        lastText.element = ""
        // Text changes pass through DebouncedTextWatcher with the 250L delay and the shared
        // lastText reference, and the lambda sends the text on to searchRetailStoreList.
        retailStoreSearch.addTextChangedListener(DebouncedTextWatcher(
            lastText,
            this,
            250L
        ) {
            listViewModel.searchRetailStoreList(it)
        })

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Every emission while the view is alive adds a new RetailStorePickupMap to the back stack
        // in content_frame. The stores are copied into an ArrayList because putParcelableArrayList
        // accepts only that type.
        listViewModel.loadingState.observe(viewLifecycleOwner, Observer { event ->
            FragmentLauncher().apply {
                this.containerId = ViewIds.content_frame
                this.mode = FragmentLauncher.TransactionMode.AddStack
                this.fragment = RetailStorePickupMap().apply {
                    this.arguments = Bundle().apply {
                        putBoolean("arg_is_retail_store_enable_mode", true)
                        putParcelableArrayList("arg_retail_store_list", ArrayList(event.retailStorePickupList))
                    }
                }
            }.launch(context)
        })

        // stateLiveData controls the empty group, while emptyLiveData below controls the
        // RecyclerView.
        listViewModel.stateLiveData.observe(viewLifecycleOwner, Observer { event ->
            emptyViewGroup.visibility = if (event.shouldShow) View.VISIBLE else View.GONE
        })

        listViewModel.emptyLiveData.observe(viewLifecycleOwner, Observer { event ->
            recyclerView.visibility = if (event.shouldShow) View.VISIBLE else View.GONE
        })

        retailStoreSearch.onFocusChangeListener = CarrierFocusChangeListener(this)
        retailStoreSearch.setOnKeyListener(EnterKeyHideKeyboardListener(this, view))



        pickupViewModel.apply {
            // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, and
            // ResultObserver ignores every value it receives.
            location.observe(this@RetailStorePickupListFragment, ResultObserver())
        }
    }

    /**
     * A generic observer whose onChanged does nothing.
     */
    class ResultObserver<T> : Observer<T> {
        override fun onChanged(result: T) {
            // Location results need no handling in this list
        }
    }
}
