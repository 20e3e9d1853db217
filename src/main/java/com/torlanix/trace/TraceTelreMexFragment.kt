/*
 * Shows the traced sale-page list with swipe-to-delete, an empty view and a progress bar, binding
 * the views by hand from the inflated layout. onCreateView builds the binding and wires the
 * adapter callbacks: taps navigate, deletes and swipes remove rows, and clear-all shows a blocking
 * progress dialog. It also attaches the swipe helper. onStart shows the progress bar and launches
 * the list load on the view lifecycle scope. A removal updates the adapter at once through a diff
 * and then launches the delete coroutine. binding is set only between onCreateView and
 * onDestroyView, and its binding!! uses rely on that window.
 */
package com.torlanix.trace

import analytics.AnalyticsTracker
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.trace.pager.TraceListTabFragment
import com.torlanix.views.TorlanixEmptyView
import app.databinding.EmptyStateListBinding
import app.favorite.model.FavoriteItem
import app.res2.DimenIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import callero.Router
import app.router2.productPageRouteById
import app.trace.deleteTraceCoroutine
import app.trace.DeleteTraceCoroutine2
import app.trace.deleteTraceStartedCoroutine
import app.trace.LoadTraceListCoroutine
import app.trace.ReloadTraceListCoroutine
import app.trace.SmallSpacingDecoration
import app.trace.SwipeTouchCallback
import app.trace.TraceSalePageAdapter

class TraceTelreMexFragment : ActionBarFragment() {

    /**
     * Created in onCreateView. onClearAll shows it and onEnterEditMode dismisses it.
     */
    private lateinit var mProgressDialog: ProgressDialog

    lateinit var mAdapter: TraceSalePageAdapter

    var binding: EmptyStateListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(LayoutRes2.trace_salepage_list, container, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, ViewIds.trace_recyclerview)
        val emptyView = ViewBindings.findChildViewById<TorlanixEmptyView>(view, ViewIds.trace_salepage_empty_view)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, ViewIds.trace_salepage_progressbar)
        // Each required child is checked before the binding is built. The check order is recycler,
        // empty view, then progress bar, and the exception names the first missing ID.
        if (recyclerView == null || emptyView == null || progressBar == null) {
            val missingId = view.resources.getResourceName(
                when {
                    recyclerView == null -> ViewIds.trace_recyclerview
                    emptyView == null -> ViewIds.trace_salepage_empty_view
                    else -> ViewIds.trace_salepage_progressbar
                },
            )
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        binding = EmptyStateListBinding(view as FrameLayout, recyclerView, emptyView, progressBar)

        mProgressDialog = ProgressDialog(activity)
        val action = object : TraceSalePageAdapter.ItemActionListener {
            override fun onItemDelete(item: FavoriteItem, position: Int) {
                // position is the holder's bindingAdapterPosition, NO_POSITION (-1) once the row is
                // being removed; a tap then is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    this@TraceTelreMexFragment.removeSalePageTrace(position, getString(StringIds.ga_data_action_favorite_remove_trace_remove_button))
                }
            }

            override fun onItemClick(item: FavoriteItem, position: Int) {
                // A null salePageId throws here.
                Router.productPageRouteById(item.salePageId!!).navigate(activity, null)
            }

            override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                if (viewHolder != null) {
                    // The holder's adapterPosition is used rather than the passed position; it can
                    // be NO_POSITION (-1) if the row is already being removed, in which case the
                    // swipe is ignored.
                    val itemPosition = viewHolder.adapterPosition
                    if (itemPosition != RecyclerView.NO_POSITION) {
                        this@TraceTelreMexFragment.removeSalePageTrace(
                            itemPosition,
                            getString(StringIds.ga_data_action_favorite_remove_trace_swipe),
                        )
                    }
                }
            }

            override fun onTraceCleared() {
            }

            override fun onEnterEditMode() {
                if (mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
            }

            // The isShowing guard keeps repeated clear-all calls from reshowing the dialog. It is
            // made non-cancelable, so only onEnterEditMode's dismiss closes it.
            override fun onClearAll() {
                if (!mProgressDialog.isShowing) {
                    mProgressDialog.setTitle(StringIds.add_cart_data_processing)
                    mProgressDialog.setCancelable(false)
                    mProgressDialog.show()
                }
            }
        }
        mAdapter = TraceSalePageAdapter(action)
        binding!!.recyclerView.adapter = mAdapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Sets only the top padding, from the xsmall_space dimension. The float pixel value is
        // truncated to an int.
        binding!!.recyclerView.setPadding(0, binding!!.recyclerView.resources.getDimension(
            DimenIds.xsmall_space).toInt(), 0, 0)
        binding!!.recyclerView.addItemDecoration(SmallSpacingDecoration())

        val swipeCallback = SwipeTouchCallback(mAdapter)
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        // Enables swipe gestures on the list through SwipeTouchCallback, which holds the adapter.
        itemTouchHelper.attachToRecyclerView(binding!!.recyclerView)

        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. The next onCreateView builds
        // a new one.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The action bar title is set only when the fragment sits inside TraceListTabFragment.
        if (parentFragment != null && parentFragment is TraceListTabFragment) {
            setActionBarTitle(StringIds.actionbar_title_favgood)
        }
        AnalyticsTracker.getInstance().logViewPage(
            getString(StringIds.fa_wish_list),
            null,
            null,
            false,
        )
    }

    override fun onStart() {
        super.onStart()
        // The progress bar is made visible before the load coroutine is launched.
        binding!!.progressBar.visibility = View.VISIBLE
        val state = Lifecycle.State.STARTED
        // Because state is fixed to STARTED, this takes the STARTED branch. LoadTraceListCoroutine
        // runs once the view lifecycle reaches at least STARTED.
        when (state) {
            Lifecycle.State.RESUMED -> {
                viewLifecycleOwner.lifecycleScope.launchWhenResumed { ReloadTraceListCoroutine(true, this@TraceTelreMexFragment)(this) }
            }
            Lifecycle.State.STARTED -> {
                viewLifecycleOwner.lifecycleScope.launchWhenStarted { LoadTraceListCoroutine(true, this@TraceTelreMexFragment)(this) }
            }
            else -> {
                viewLifecycleOwner.lifecycleScope.launchWhenCreated { LoadTraceListCoroutine(true, this@TraceTelreMexFragment)(this) }
            }
        }
        sendGaScreenName(getString(StringIds.ga_screen_name_my_fav))
    }

    /**
     * Removes the row locally first, so the list updates without waiting for the delete. The
     * removed item and the caller's action label (remove button or swipe) then go to the delete
     * coroutine.
     */
    private fun removeSalePageTrace(position: Int, action: String) {
        // oldList must be a copy taken before removeAt, because newList is the same mutable
        // mAdapter.items. For example, items [a, b, c] with position 1 give oldList [a, b, c] and
        // newList [a, c], a single removal at 1.
        val oldList = arrayListOf<FavoriteItem>()
        // The item is read before removal so it can still be passed to the delete call. An
        // out-of-range position throws here.
        val item = mAdapter.items[position]
        oldList.addAll(mAdapter.items)
        mAdapter.items.removeAt(position)
        val newList = mAdapter.items
        // Argument order is (new, old), as DiffCallback expects; swapping them would report an
        // insertion instead of a removal.
        val diffResult = DiffUtil.calculateDiff(mAdapter.DiffCallback(newList, oldList))
        // Dispatching the diff notifies the adapter of just the removed row, instead of rebinding
        // the whole list.
        diffResult.dispatchUpdatesTo(mAdapter)

        val state = Lifecycle.State.STARTED
        // With state fixed to STARTED, this takes the STARTED branch, running
        // deleteTraceStartedCoroutine once the view lifecycle is at least STARTED.
        when (state) {
            Lifecycle.State.RESUMED -> {
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    deleteTraceCoroutine(true, item, this@TraceTelreMexFragment, action)
                }
            }
            Lifecycle.State.STARTED -> {
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    deleteTraceStartedCoroutine(true, item, this@TraceTelreMexFragment, action)
                }
            }
            else -> {
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    DeleteTraceCoroutine2(true, item, this@TraceTelreMexFragment, action)(this)
                }
            }
        }
    }
}
