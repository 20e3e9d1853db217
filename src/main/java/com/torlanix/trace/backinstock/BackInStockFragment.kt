/*
 * Shows the signed-in user's back-in-stock subscriptions in a swipeable list, or an empty view for
 * signed-out users. onCreateView inflates the binding and decorates the RecyclerView. onStart then
 * builds the adapter, swipe helper and LiveData observers each time the fragment starts, so each
 * step there first clears what an earlier start attached. Card actions come back through
 * ProductActionListener, which opens product pages, logs add-to-cart analytics or asks the view
 * model to cancel a subscription. The binding is shared by these methods and is set only between
 * onCreateView and onDestroyView.
 */
package com.torlanix.trace.backinstock

import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import backinstock.BackInStockAdapter
import backinstock.BackInStockInfo
import backinstock.BackInStockObserver
import backinstock.BackInStockSwipeCallback
import backinstock.BackInStockViewModel
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.category.CategoryLayoutType
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import app.databinding.EmptyRecyclerProgressBinding
import app.helpers.AuthHelper
import itemdecoration.GridItemDecoration
import app.web.click.ClickActionListener
import app.observers.ObserverDispatcher
import app.res2.DimenIds
import app.resources.StringIds
import callero.Router
import app.router2.hiddenProductPageRoute
import app.router2.productPageRouteById
import app.download.StringUtils
import app.theme.DisplayUtils
import app.download.CollectionUtils

@StabilityInferred(parameters = 0)
class BackInStockFragment : ActionBarFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; setEmptyViewVisible,
     * setProgressVisible and onStart dereference it with !!, so calling them outside that window
     * throws.
     */
    var binding: EmptyRecyclerProgressBinding? = null
    /**
     * Kept so that a later onStart can detach the previous helper before attaching a new one.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    internal val viewModel: BackInStockViewModel by viewModels()

    /**
     * Callbacks the adapter uses for card actions; the anonymous implementation in onStart
     * supplies their behaviour.
     */
    interface ProductActionListener {
        fun onRefresh()
        fun onNotifyClick(product: BackInStockInfo)
        fun onAddToCart(product: BackInStockInfo)
        fun onRemove(product: BackInStockInfo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EmptyRecyclerProgressBinding.inflate(inflater, container, false)
        binding.recyclerView.apply {
            addItemDecoration(
                GridItemDecoration().apply {
                    setHasBorder(true)
                    setSpanCount(6)
                    setLayoutType(CategoryLayoutType.LIST)
                    setSpace(DimenIds.xsmall_space)
                    setDrawEdge(true)
                }
            )
        }
        this.binding = binding
        return binding.root
    }

    /**
     * The binding is released in onDestroyView, so it does not outlive the view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the fragment's reference to the helper, which is bound to the destroyed view's
        // RecyclerView.
        itemTouchHelper = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        // Logged before super.onResume; if there is no activity, the title argument becomes the
        // string "null", because toString is called on a nullable value.
        AnalyticsTracker.getInstance().logViewPage(
            context?.getString(StringIds.fa_back_in_stock_view_type),
            activity?.title.toString(),
            null,
            false
        )
        super.onResume()
    }

    /**
     * When isVisible is true, the empty view's button is wired to a ClickActionListener on this
     * fragment; otherwise the button is hidden.
     */
    fun setEmptyViewVisible(isVisible: Boolean) {
        binding!!.emptyView.apply {
            if (isVisible) {
                setOnEmptyBtnClickListener(ClickActionListener(this@BackInStockFragment))
            } else {
                hideEmptyButton()
            }
            visibility = View.VISIBLE
        }
    }

    fun setProgressVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding!!.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        // Signed-out users get only the empty view; no adapter, swipe helper or observers are set
        // up.
        if (!AuthHelper.isLoggedIn()) {
            setEmptyViewVisible(true)
        } else {
            setProgressVisible(true)
            val productActionListener = object : ProductActionListener {
                override fun onRefresh() {
                    setProgressVisible(true)
                }

                override fun onNotifyClick(product: BackInStockInfo) {
                    // Hidden sale pages are opened by their code, and nothing happens when that
                    // code is null or empty; every other status opens the page by salePageId.
                    if (SalePageKindDef.Hidden.name == product.salePageStatusDef) {
                        if (!StringUtils.isNullOrEmpty(product.salePageCode)) {
                            Router.hiddenProductPageRoute(product.salePageCode).navigate(requireActivity(), null)
                        }
                    } else {
                        Router.productPageRouteById(product.salePageId).navigate(requireActivity(), null)
                    }
                }

                override fun onAddToCart(product: BackInStockInfo) {
                    // Both events below get the same id, so they describe the same add-to-cart
                    // action.
                    val uniqueId = AnalyticsTracker.getInstance().createUniqueId()
                    AnalyticsTracker.getInstance().logAddToCart(
                        context,
                        product.saleProductPrice.toDouble(),
                        0,
                        product.salePageId,
                        product.saleProductTitle,
                        1,
                        uniqueId
                    )
                    AnalyticsTracker.getInstance().logAddToCartDetail(
                        1,
                        product.salePageId.toString(),
                        product.saleProductTitle,
                        product.saleProductPrice.toDouble(),
                        product.saleProductSkuId.toString(),
                        product.saleProductSkuName,
                        context?.getString(StringIds.fa_back_in_stock_view_type),
                        null,
                        product.saleProductImage,
                        uniqueId
                    )
                    AnalyticsTracker.getInstance().syncAdData()
                    // Clears the progress bar that onStart or onRefresh may have shown.
                    setProgressVisible(false)
                }

                override fun onRemove(product: BackInStockInfo) {
                    // Only asks the view model to cancel; any change to the list has to arrive
                    // through the backInStockList observer.
                    viewModel.cancelBackInStockSubscribe(product)
                }
            }
            // The two messages are styled before they reach the adapter: the first is set at 15dp
            // and ends in a newline, and the second is set at 13dp; with no context, each reads
            // "null".
            val adapter = BackInStockAdapter(productActionListener, this.viewLifecycleOwner,
                CollectionUtils.listOf(
                    *arrayOf(
                        SpannableString("${context?.getString(StringIds.back_in_stock_management_page_message_1)}\n").apply {
                            setSpan(AbsoluteSizeSpan(dpToPx(15F)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        },
                        SpannableString(context?.getString(StringIds.back_in_stock_management_page_message_2)).also{
                            it.setSpan(AbsoluteSizeSpan(dpToPx(13F)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    )
                )
            )
            binding!!.recyclerView.apply {
                // A single span, so each product takes a full row.
                layoutManager = GridLayoutManager(requireActivity(), 1).apply {}
                this.adapter = adapter
            }
            // onStart can run several times for one view, so the helper from an earlier start is
            // detached before a new one is attached to the same RecyclerView.
            this.itemTouchHelper?.attachToRecyclerView(null)
            val itemTouchHelper = ItemTouchHelper(BackInStockSwipeCallback(adapter))
            itemTouchHelper.attachToRecyclerView(binding!!.recyclerView)
            this.itemTouchHelper = itemTouchHelper

            // Removing this owner's observers first keeps repeated starts from stacking duplicate
            // observers on each LiveData.
            viewModel.backInStockList.removeObservers(viewLifecycleOwner)
            viewModel.status.removeObservers(viewLifecycleOwner)
            viewModel.selectedItem.removeObservers(viewLifecycleOwner)
            viewModel.backInStockList.observe(viewLifecycleOwner, ObserverDispatcher(this, adapter))
            viewModel.status.observe(viewLifecycleOwner, BackInStockObserver(this, 0))
            viewModel.selectedItem.observe(viewLifecycleOwner, BackInStockObserver(this, 1))
        }
        super.onStart()
    }

    private fun dpToPx(dp: Float): Int {
        // requireContext throws if the fragment is not attached; here it is reached only from
        // onStart.
        return DisplayUtils.dpToPx(dp, requireContext().resources.displayMetrics)
    }
}
