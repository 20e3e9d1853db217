package com.torlanix.module.promotion.ui.v3

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.categorytree.CategoryListViewModel
import app.config.AppConfig
import app.infomodule.item.PromoteSalePageItem
import app.download.DialogClickListener
import app.commonres.CommonStringIds
import app.resources.StringIds
import app.text.spans.NewLoadMoreScrollListener
import app.ui.click.ClickDispatcher
import categorytree.multilayer.CategoryTreeItem
import com.google.android.material.tabs.TabLayout
import com.torlanix.R
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.product.sku.ProductSKUDialogFragment
import coupon.ticket.store.ErrorHandler
import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout
import com.torlanix.module.promotion.ui.v3.telremex.PromoteTelreMexPagerAdapter
import kotlinx.coroutines.launch
import promote.detail.PromoteDetailPresenter
import promote.detail.PromoteDetailRepo
import promote.detail.PromoteRefreshTask
import promote.detail.PromoteStateObserver
import promote.tag.TagHistory
import shoppingcart.ShoppingCartApi
import tracking.PromotionDetailTracking
import java.util.LinkedList
import java.util.Queue
import java.util.Timer

/**
 * Promotion engine page: the promotion's header, one sale page tab per promotion group, and the
 * basket of sale pages already matched in the cart. The loading is done by
 * [PromoteDetailPresenter]; the header's period is checked every second while the page is started.
 */
class PromoteDetailFragment : ActionBarFragment(), NewLoadMoreScrollListener.Loadable {

    companion object {
        /**
         * Read by the dialog buttons of this page before they dismiss.
         */
        @JvmField
        var initMarker = 0

        const val ARG_PROMOTION_ID = "com.torlanix.promotedetail.promotionid"
        const val ARG_IS_SHOPPING_CART = "com.torlanix.promotedetail.isshoppingcart"
        private const val DEFAULT_PROMOTION_ID = 0
        private const val PREFERENCES_NAME = "com.torlanix.promotion"

        @JvmStatic
        fun newInstance(promotionId: Int, isShoppingCart: Boolean): PromoteDetailFragment {
            val fragment = PromoteDetailFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_PROMOTION_ID, promotionId)
                putBoolean(ARG_IS_SHOPPING_CART, isShoppingCart)
            }
            return fragment
        }
    }

    lateinit var mPresenter: PromoteDetailPresenter

    lateinit var mViewPagerAdapter: PromoteTelreMexPagerAdapter

    lateinit var tabHintView: View

    lateinit var groupTabContainer: View

    lateinit var categoryTreeViewModel: CategoryListViewModel

    var timer: Timer? = null

    val handler = Handler(Looper.getMainLooper())

    /**
     * Posted by [PromoteRefreshTask] every second: ends the page once the promotion period is over.
     */
    val refreshRunnable = Runnable {
        if (view != null) getHeaderView().refreshPeriod()
    }

    @set:JvmName("promotionEngineTypeValue")
    var promotionEngineType: PromotionEngineTypeEnum? = null

    private lateinit var headerView: PromoteDetailHeaderView
    private lateinit var groupTabs: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var basketLayout: PromotionBasketLayout
    private lateinit var basketLoginView: View
    private lateinit var progressBar: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val promotionId = arguments?.getInt(ARG_PROMOTION_ID, DEFAULT_PROMOTION_ID) ?: DEFAULT_PROMOTION_ID
        val rootView = inflater.inflate(R.layout.promote_engine_detail_fragment, container, false)
        headerView = rootView.findViewById(R.id.promote_engine_detail_header)
        tabHintView = rootView.findViewById(R.id.promote_engine_detail_tab_hint)
        groupTabs = rootView.findViewById(R.id.promote_engine_detail_group_tabs)
        groupTabContainer = groupTabs
        viewPager = rootView.findViewById(R.id.promote_engine_detail_view_pager)
        refreshLayout = rootView.findViewById(R.id.promote_engine_detail_refresh)
        basketLayout = rootView.findViewById(R.id.promote_engine_detail_basket)
        basketLoginView = rootView.findViewById(R.id.promote_engine_detail_basket_login)
        progressBar = rootView.findViewById(R.id.promote_engine_detail_progress)

        mViewPagerAdapter = PromoteTelreMexPagerAdapter(childFragmentManager)
        viewPager.adapter = mViewPagerAdapter
        groupTabs.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mPresenter.selectedTagId = mViewPagerAdapter.fragments[position].tagId
            }
        })
        tabHintView.setOnClickListener(ClickDispatcher(this))
        categoryTreeViewModel = ViewModelProvider(this)[CategoryListViewModel::class.java]

        val repository = PromoteDetailRepo()
        repository.sharedPreferences = requireContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        repository.promotionApi = TagHistory(repository.sharedPreferences)
        mPresenter = PromoteDetailPresenter(this, promotionId, true, repository)
        mPresenter.promotionSource = arguments?.getBoolean(ARG_IS_SHOPPING_CART, false) ?: false
        refreshLayout.setOnRefreshListener { viewLifecycleOwner.lifecycleScope.launch { mPresenter.initialize() } }

        mPresenter.promotionEngineType.observe(viewLifecycleOwner, PromoteStateObserver(this, 0))
        mPresenter.loading.observe(viewLifecycleOwner, PromoteStateObserver(this, 1))
        showLoading()
        viewLifecycleOwner.lifecycleScope.launch { mPresenter.initialize() }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // A leftover timer is cancelled so two refresh tasks never run together.
        timer?.cancel()
        timer = Timer().apply { schedule(PromoteRefreshTask(this@PromoteDetailFragment), 1000, 1000) }
        showTitleRes(StringIds.strings_promote_promote_activity_title)
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
        timer = null
    }

    /**
     * The next page of the selected tab, from where its last page ended.
     */
    override fun loadMore() {
        mPresenter.loadMore(mPresenter.salePageMap.getPosition(mPresenter.selectedTagId))
    }

    fun getPresenterView(): PromoteDetailFragment = this

    /**
     * Sends the new quantity of a basket sale page's SKU to the cart; the basket is read again
     * when it is done.
     */
    fun submitItem(salePageId: Long, skuId: Long, qty: Int) {
        mPresenter.submitItem(salePageId, skuId, qty)
    }

    /**
     * The quantity was sent: the page shows loading until the basket has been read again.
     */
    fun onItemSubmitted(salePageId: Long) {
        showLoading()
    }

    /**
     * Lets the member pick the SKU and quantity of a sale page of the promotion; the sheet is
     * limited by the sale pages already in the basket, which is read again when it closes.
     */
    fun showSkuSelection(position: Int, info: SalePageWrapper, keepTabId: String) {
        val dialog = ProductSKUDialogFragment.newInstance(info, null, PromotionDetailTracking(), basketLayout.salePages)
        dialog.setOnHiddenListener { mPresenter.getShoppingCartTelreMex() }
        dialog.show(childFragmentManager, "TagSKU")
    }

    /**
     * Puts one of a sale page with a single SKU in the cart, then reads the basket again.
     */
    fun addToShoppingCart(info: SalePageWrapper, item: PromoteSalePageItem, position: Int, keepTabId: String) {
        showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                ShoppingCartApi.addToCartCoroutine(
                    AppConfig.shopId,
                    info.skuPropertySetList[0].SaleProductSKUId.toLong(),
                    info.salePageId.toLong(),
                    1,
                    "",
                    0,
                    false,
                    null
                )
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            }
            mPresenter.getShoppingCartTelreMex()
        }
    }

    /**
     * The basket, which drops the sale pages that leave the cart.
     */
    fun basketHelper(): PromotionBasketLayout = basketLayout

    /**
     * A sale page went to the favourites: the basket is read from the cart again.
     */
    fun onMovedToFavorite(salePageId: Long) {
        mPresenter.getShoppingCartTelreMex()
    }

    fun getHeaderView(): PromoteDetailHeaderView = headerView

    fun getShoppingCartView(): PromotionBasketLayout = basketLayout

    fun getShoppingCart(): PromotionBasketLayout = basketLayout

    fun getTelreMexView(): View = refreshLayout

    fun setPromotionEngineType(type: PromotionEngineTypeEnum?) {
        promotionEngineType = type
    }

    /**
     * Shown when the promotion is for member tiers and nobody is logged in.
     */
    fun setBasketLoginVisibility(visible: Boolean) {
        basketLoginView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * Ends the pull-to-refresh and shows the tabs' lists as now stored.
     */
    fun stopRefreshing() {
        refreshLayout.isRefreshing = false
        refreshTelreMex()
    }

    fun showTabHint() {
        tabHintView.visibility = View.VISIBLE
    }

    fun hideTabHint() {
        tabHintView.visibility = View.GONE
    }

    fun dismissTabHint() {
        tabHintView.visibility = View.GONE
    }

    /**
     * One sale page tab per group, titled with the group's name.
     */
    fun setGroupTabs(groups: List<PromotionEngineGroup>) {
        mViewPagerAdapter.setGroups(groups)
    }

    fun showGroupTabs() {
        groupTabContainer.visibility = View.VISIBLE
    }

    /**
     * The category picked for the list; the list is loaded again for it.
     */
    fun selectCategory(item: CategoryTreeItem) {
        mPresenter.selectedCategory = item
        refreshTelreMex()
    }

    /**
     * Shows every tab's stored items again.
     */
    fun refreshTelreMex() {
        mViewPagerAdapter.fragments.forEach {
            it.setItems(mPresenter.salePageMap.getWrappers(it.tagId))
        }
    }

    fun showErrorMessage(message: String?) {
        hideLoading()
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(CommonStringIds.ok), promote.detail.PromoteDialogClickListener(this, 0))
            .show()
    }

    fun showPromptMessages(messages: LinkedList<String>) {
        showMessageQueue(messages)
    }

    /**
     * Shows the queue's messages one dialog at a time; each dialog's button shows the next.
     */
    fun showMessageQueue(messageQueue: Queue<*>) {
        val message = messageQueue.poll() ?: return
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setMessage(message.toString())
            .setCancelable(false)
            .setPositiveButton(getString(CommonStringIds.ok), DialogClickListener(this, messageQueue))
            .show()
    }
}
