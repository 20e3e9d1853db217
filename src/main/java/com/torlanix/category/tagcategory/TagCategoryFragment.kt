/*
 * Shows the products for the given tags in a two-column grid, loaded page by page through the
 * Paging library. The data source factory holds the tags and the current sort key. Picking a new
 * order puts the new key on the factory and invalidates the current data source, so the list
 * reloads from the first page. A progress bar follows the loading flag of whichever data source is
 * current. Tapping a product routes by its seller id.
 */
package com.torlanix.category.tagcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.OrderTypeListener
import app.config.AppConfig
import app.order.OrderTypeHolder
import app.router2.routeById
import app.tagcategory.TagCategoryDataSourceFactory
import app.tagcategory.TagCategoryRepository
import callero.Router
import com.torlanix.R
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.category.SalePageOrderType
import com.torlanix.search.result.orderv2.OrderBottomSheetDialogFragment
import unnamed.ClickHandler

/**
 * Products carrying the tags given in the arguments ("com.torlanix.extra.tagCategoryKey"), paged
 * 40 at a time, in the order picked with the sort button.
 */
class TagCategoryFragment : RetrofitActionBarFragment(), TagCategoryAdapter.ItemClickListener, OrderTypeListener<OrderTypeHolder> {

    /**
     * The sort button's label and the factory's sort key both come from this; when it is null, the
     * button has no label and the sort key is empty.
     */
    var selectedOrder: OrderTypeHolder? = SalePageOrderType.c

    private val adapter = TagCategoryAdapter()

    private lateinit var dataSourceFactory: TagCategoryDataSourceFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.tag_category_fragment, container, false)
        // Without arguments there are no tags and the title is empty; tags ["a", "b"] give the
        // title "a b".
        val tags = arguments?.getStringArray(TAG_CATEGORY_KEY)?.toList() ?: emptyList()
        setActionBarTitle(tags.joinToString(" "))

        val recyclerView = root.findViewById<RecyclerView>(R.id.tag_category_recyclerview)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter.listener = this
        recyclerView.adapter = adapter

        val sortButton = root.findViewById<TextView>(R.id.tag_category_order_button)
        sortButton.text = selectedOrder?.orderTypeString
        sortButton.setOnClickListener(ClickHandler(this))

        dataSourceFactory = TagCategoryDataSourceFactory(lifecycleScope, TagCategoryRepository(AppConfig.maxCount), tags)
        // This is set before the paged list is built and observed, so the first page already loads
        // in the selected order.
        dataSourceFactory.sort = selectedOrder?.orderType.orEmpty()
        // No placeholders: the server gives no total count, so pages load until one comes back empty.
        val config = PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build()
        LivePagedListBuilder(dataSourceFactory, config).build().observe(viewLifecycleOwner) { adapter.submitList(it) }

        val progressBar = root.findViewById<ProgressBar>(R.id.tag_category_progressbar)
        // switchMap re-subscribes each time dataSourceLiveData emits another data source, so the
        // bar tracks the source in use, not the first one.
        dataSourceFactory.dataSourceLiveData.switchMap { it.isLoading }.observe(viewLifecycleOwner) { loading ->
            progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
        return root
    }

    override fun onItemSelected(sellerId: Int, sellerName: String, categoryId: Int) {
        routeById(Router.instance, sellerId).navigate(activity, null)
    }

    /**
     * Closes the order sheet and reloads the list from the start in the order picked.
     */
    override fun onSortModeClick(uiModel: OrderTypeHolder) {
        (childFragmentManager.findFragmentByTag("TagOrder") as? OrderBottomSheetDialogFragment)?.dismiss()
        selectedOrder = uiModel
        view?.findViewById<TextView>(R.id.tag_category_order_button)?.text = uiModel.orderTypeString
        // The key goes onto the factory before invalidate(), so the data source built for the
        // reload sees the new order.
        dataSourceFactory.sort = uiModel.orderType
        // If no data source exists yet, value is null and nothing is invalidated.
        dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(getString(R.string.fa_tag_category))
    }

    companion object {
        const val TAG_CATEGORY_KEY = "com.torlanix.extra.tagCategoryKey"
        private const val PAGE_SIZE = 40
    }
}
