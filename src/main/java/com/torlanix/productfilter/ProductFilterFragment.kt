package com.torlanix.productfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.layout.LayoutChangeHelper
import app.layout.LayoutChangeListener
import app.observers.ObserverDispatcher
import app.productfilter.FetchCoroutine
import app.productfilter.ProductFilterRepository
import app.productfilter.ProductFilterRepositoryProvider
import app.productfilter.ProductFilterTagCallbacks
import app.productfilter.ProductFilterViewModel
import app.productfilter.ViewModelFactory
import app.resources.StringIds
import com.torlanix.R
import com.torlanix.base.views.custom.MaxHeightRecyclerView
import kotlinx.coroutines.launch
import productfilter.ProductFilterAdapter

/**
 * The product filter list shown in a filter sheet. Its rows come from [repository], or when none
 * is given from the parent fragment, which then has to be a [ProductFilterRepositoryProvider].
 */
class ProductFilterFragment(private val repository: ProductFilterRepository? = null) : Fragment() {

    val viewModel: ProductFilterViewModel by viewModels { ViewModelFactory(getRepository()) }

    /**
     * Maximum height of the list in pixels; zero or less leaves it unbounded.
     */
    var contentHeight: Int = 0

    /**
     * Reported with the tags the user selects here.
     */
    val screenName: String
        get() = getString(StringIds.fa_filter)

    fun getRepository(): ProductFilterRepository =
        repository ?: (requireParentFragment() as ProductFilterRepositoryProvider).getRepository()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.product_filter_fragment, container, false)
        val recyclerView = view.findViewById<MaxHeightRecyclerView>(R.id.product_filter_recycler_view)
        if (contentHeight > 0) {
            recyclerView.setMaxHeightPx(contentHeight)
        }
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        val adapter = ProductFilterAdapter(ProductFilterTagCallbacks(view, this))
        recyclerView.adapter = adapter
        val progressBar = view.findViewById<ProgressBar>(R.id.product_filter_progress_bar)
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { loading ->
            progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        })
        // Row changes go through the sheet that holds the list, so it can animate its height.
        val layoutChangeListener = LayoutChangeHelper.findLayoutListener(recyclerView) ?: RunAtOnce
        viewModel.productWrappers.observe(viewLifecycleOwner, ObserverDispatcher(adapter, layoutChangeListener))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows are loaded once; a recreated view shows what the view model holds.
        if (viewModel.productWrappers.value == null) {
            viewModel.loadingLive.value = true
            viewModel.viewModelScope.launch {
                FetchCoroutine(true, viewModel).run()
            }
        }
    }

    /**
     * Used while the list is not in a view that animates layout changes.
     */
    private object RunAtOnce : LayoutChangeListener {
        override fun dispatchLayoutChange(layoutChange: () -> Unit, parent: ViewGroup?, child: ViewGroup?) {
            layoutChange()
        }
    }
}
