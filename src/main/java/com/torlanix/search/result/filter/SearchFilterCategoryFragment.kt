/*
 * Hosts the filter sheet's category page as a Compose screen driven by a fragment-scoped
 * CategoryTreeViewModel. It also observes the activity-scoped SearchFilterViewModel's categoryLive
 * through a TaggedObserver for as long as the view lives.
 */
package com.torlanix.search.result.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import categorytree.multilayer.CategoryTreeViewModel
import app.livedata.TaggedObserver
import search.filter.SearchFilterMultiLayerCategoryScreen as FilterCategoryScreen
import searchviewmodel.SearchFilterViewModel

class SearchFilterCategoryFragment : Fragment() {
    internal val filterViewModelLazy = activityViewModels<SearchFilterViewModel>()
    /**
     * Scoped to this fragment, unlike the filter view model, so the category tree state belongs to
     * this page.
     */
    internal val categoryTreeViewModelLazy = viewModels<CategoryTreeViewModel>()
    private val searchFilterViewModel by filterViewModelLazy
    private val categoryTreeViewModel by categoryTreeViewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not stack duplicate observers.
        searchFilterViewModel.categoryLive.observe(viewLifecycleOwner, TaggedObserver(this))

        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view, not when the
            // ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FilterCategoryScreen(categoryTreeViewModel)
            }
        }
    }
}
