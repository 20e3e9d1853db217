package com.torlanix.px.selectstore.storelistpopup

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import databinding.RetailStoreListBottomSheetDialogBinding
import prefs.PrefRetailStoreV2File
import app.retailstore.address.DeliveryViewModelFactory
import app.retailstore.address.RetailStoreAddressViewModel
import app.retailstore2.StoreListAdapter

class RetailStoreListPopup : NyBottomSheetDialogFragment() {

    private val viewModel: RetailStoreAddressViewModel by viewModels {
        DeliveryViewModelFactory(
            context?.applicationContext as Application,
            PrefRetailStoreV2File.getInstance(requireContext())
        )
    }

    private lateinit var binding: RetailStoreListBottomSheetDialogBinding
    private lateinit var adapter: StoreListAdapter

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built here because onViewCreated reads it; it is lateinit, so any earlier
        // access throws.
        binding = RetailStoreListBottomSheetDialogBinding.inflate(inflater, container, false)

        // The popup covers about two thirds of the screen height.
        val height = (inflater.context.resources.displayMetrics.heightPixels * 0.66).toInt()
        // Replacing the layout params fixes the height at 66% of the screen, e.g. 2400 px tall
        // gives 1584 px.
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
        // With an empty saved address the layout's own title is kept.
        if (address.isNotEmpty()) {
            binding.titleText.text = address
        }
        binding.backIcon.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        adapter = StoreListAdapter(prefs)
        binding.recyclerView.adapter = adapter
        // Every item's isSelected is rewritten, so exactly the rows whose locationId equals the
        // tapped id are marked, then a new list is assigned to the adapter.
        adapter.setOnItemClickListener { id ->
            adapter.items = adapter.items.toMutableList().map { it.also { it.isSelected = it.locationId == id } }
            viewModel.selectStore(address, id)
        }
        // Fetching starts before the observers are attached; the LiveData keeps its latest value
        // and delivers it once observed.
        viewModel.fetchStores(address, addressId)

        viewModel.eventState.observe(viewLifecycleOwner) { stores ->
            adapter.items = stores
        }

        viewModel.errorState.observe(viewLifecycleOwner) { isEmpty ->
            binding.emptyGroup.isVisible = isEmpty
        }

        // Any navigation event closes the popup, whatever its value.
        viewModel.navigationState.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }

        // The close notice follows the selection result, so it shows only while the chosen store
        // reports closed.
        viewModel.storeSelectState.observe(viewLifecycleOwner) { isClosed ->
            binding.retailStoreCloseLayout.isVisible = isClosed
        }
    }
}
