/*
 * Shows the retail stores for the saved address in a bottom sheet and lets the user pick one.
 * onViewCreated reads the address and location id from the retail store prefs, shows the address
 * as the title and passes both to fetchStores. A row click marks that store as the only selected
 * item and passes it to selectStore. Five view model states are each handed to a
 * PopupEventObserver that reacts to them.
 */
package com.torlanix.px.selectstore.storelistpopup

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import databinding.RetailStoreListBottomSheetDialogBinding
import app.prefs.RetailStorePrefs as PrefRetailStoreV2File
import app.retailstore2.PopupEventObserver
import app.retailstore.address.DeliveryViewModelFactory
import app.retailstore.address.RetailStoreAddressViewModel
import app.retailstore2.StoreListAdapter

class RetailStoreListPopup : NyBottomSheetDialogFragment() {

    /**
     * The factory runs when the view model is first used, which here is fetchStores in
     * onViewCreated, so the fragment is attached and requireContext succeeds.
     */
    private val viewModel: RetailStoreAddressViewModel by viewModels {
        DeliveryViewModelFactory(
            context?.applicationContext as Application,
            PrefRetailStoreV2File.getInstance(requireContext())
        )
    }

    internal lateinit var binding: RetailStoreListBottomSheetDialogBinding
    internal lateinit var adapter: StoreListAdapter

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RetailStoreListBottomSheetDialogBinding.inflate(inflater, container, false)

        // The popup covers about two thirds of the screen height.
        val height = (inflater.context.resources.displayMetrics.heightPixels * 0.66).toInt()
        // This replaces any layout params from inflation, so the sheet fills the width and takes
        // the computed height; for example, 2000 px of screen gives a height of 1320.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val prefs = PrefRetailStoreV2File.getInstance(view.context)
        val address = prefs.fullAddress2
        val addressId = prefs.locationId3

        bottomSheetDialog?.setContainerBackground(R.drawable.select_retail_store_list_popup_bg)
        // An empty address leaves the layout's default title in place.
        if (address.isNotEmpty()) {
            binding.titleText.text = address
        }
        binding.backIcon.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        adapter = StoreListAdapter(prefs)
        binding.recyclerView.adapter = adapter
        // Each item's flag is set from its locationId, so only items matching the clicked id end
        // up selected. Clicking id B in A, B, C selects B and clears A and C. The items are the
        // same objects as before, placed in a new list for setItems.
        adapter.onItemClick = { id ->
            adapter.setItems(adapter.items.toMutableList().map { it.also { it.isSelected = it.locationId == id } })
            viewModel.selectStore(address, id)
        }
        // The fetch starts before any state is observed; the same address is later passed to
        // selectStore on a click.
        viewModel.fetchStores(address, addressId)

        // No store for the address shows the empty notice; a list with the current store marks
        // it; a list without it is shown as it is; a switched store closes the popup; the loading
        // event drives the progress bar.
        viewModel.loadingState.observe(viewLifecycleOwner, PopupEventObserver(this, 0))
        // Each state gets its own observer, told apart by an index from 0 to 4 and tied to the
        // view's lifecycle.
        viewModel.errorState.observe(viewLifecycleOwner, PopupEventObserver(this, 1))
        viewModel.navigationState.observe(viewLifecycleOwner, PopupEventObserver(this, 2))
        viewModel.eventState.observe(viewLifecycleOwner, PopupEventObserver(this, 3))
        viewModel.storeSelectState.observe(viewLifecycleOwner, PopupEventObserver(this, 4))
    }
}
