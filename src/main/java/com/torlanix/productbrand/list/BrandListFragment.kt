/*
 * The brand list is drawn in Compose from the view model's uiState and brandList, showing either
 * the empty view or the list, with LoadingStatusView on top. onViewCreated observes shareData and
 * starts the fetch only while uiState is Loading. A view recreated after loading therefore reuses
 * what the view model already holds.
 */
package com.torlanix.productbrand.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.brandlist.BrandListView
import app.brandlist.LoadingStatusView
import app.livedata.TaggedObserver
import kotlinx.coroutines.launch
import productbrand.category.ui.UiState
import productbrand.list.BrandListEmptyView
import productbrand.list.BrandListViewModel
import productbrand.list.fetchBrandListDataCoroutine

/**
 * The brand overview: every brand of the shop under its index letter, with a scroll bar that
 * jumps by index; a brand opens its sale page list.
 */
class BrandListFragment : Fragment() {

    /**
     * Scoped to the fragment, so it outlives each recreation of the view and keeps the loaded
     * brands.
     */
    private val viewModel: BrandListViewModel by viewModels()

    fun viewModel(): BrandListViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The empty picture shows only once loading has ended without brands.
                        if (viewModel.uiState.value is UiState.Empty && viewModel.brandList.value.isEmpty()) {
                            BrandListEmptyView()
                        } else {
                            BrandListView(viewModel.brandList)
                        }
                        // Drawn last in the Box, so the loading status lies over the list.
                        LoadingStatusView(viewModel.uiState)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.shareData.observe(viewLifecycleOwner, TaggedObserver(this))
        // Only a Loading state starts a fetch. It runs in the view's lifecycleScope and is
        // cancelled when the view is destroyed.
        if (viewModel.uiState.value is UiState.Loading) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.fetchBrandListDataCoroutine(true)
            }
        }
    }
}
