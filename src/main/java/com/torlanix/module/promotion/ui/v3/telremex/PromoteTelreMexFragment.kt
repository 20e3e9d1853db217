package com.torlanix.module.promotion.ui.v3.telremex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.resource.LayoutRes2
import app.resource.PromotionViewIds
import app.ui.ImageScrollListener
import app.text.spans.NewLoadMoreScrollListener
import ob.PromoteItemDecoration
import vb.PromoteSpanSizeLookup
import vb.SalePageAdapter
import app.infomodule.item.ViewTypeItem

/**
 * Sale-page grid whose RecyclerView is set up on the first resume of each view; each later resume just
 * redraws the adapter so data changed while paused shows up.
 */
class PromoteTelreMexFragment : Fragment() {

    var loadMoreScrollListener: NewLoadMoreScrollListener? = null
    var itemDecoration: PromoteItemDecoration = PromoteItemDecoration()
    private val adapter = SalePageAdapter()
    val items = ArrayList<ViewTypeItem<*>>()
    var tagId: String = ""
    private var initialized = false
    private var isResumed = false
    private lateinit var rootView: View

    /**
     * Looked up on the current view, so a recreated view gets its own list; reading it before
     * onCreateView fails on the lateinit rootView.
     */
    private fun getRecyclerView(): RecyclerView {
        return rootView.findViewById<View>(PromotionViewIds.promote_engine_sale_page_recycler_view) as RecyclerView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        var parent = parentFragment
        // Load-more paging works only when the parent fragment is Loadable; otherwise the listener
        // stays null and is passed on as null.
        if (parent is NewLoadMoreScrollListener.Loadable) {
            loadMoreScrollListener = NewLoadMoreScrollListener(parent)
        }

        // A missing argument bundle or key leaves tagId as the empty string, never null.
        tagId = arguments?.getString("PromoteTelreMexFragment.TagId", "") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(LayoutRes2.promotion_engine_salepage_fragment, null)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        initialized = false
    }

    override fun onPause() {
        super.onPause()

        isResumed = false
    }

    override fun onResume() {
        super.onResume()

        // The initialized guard keeps the decoration and scroll listener from being added twice,
        // which would double spacing and scroll callbacks.
        if (initialized == false) {
            initialized = true
            val itemAnimator = DefaultItemAnimator()
            itemAnimator.changeDuration = 300
            getRecyclerView().itemAnimator = itemAnimator

            val layoutManager = SetAdapterLayout(context)
            layoutManager.setSpanSizeLookup(PromoteSpanSizeLookup(this))

            getRecyclerView().addItemDecoration(itemDecoration)
            getRecyclerView().layoutManager = layoutManager
            getRecyclerView().adapter = adapter
            // The adapter gets the fragment's own items list, so the later notifyDataSetChanged
            // shows changes made to that list.
            adapter.setItems(items)
            getRecyclerView().addOnScrollListener(
                    ImageScrollListener(loadMoreScrollListener))
        } else {
            adapter.notifyDataSetChanged()
        }

        isResumed = true
    }

    /**
     * Shows [newItems] in this tab; before the first resume they are kept for it.
     */
    fun setItems(newItems: List<ViewTypeItem<*>>) {
        items.clear()
        items.addAll(newItems)
        if (initialized) adapter.notifyDataSetChanged()
    }
}
