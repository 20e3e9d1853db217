package com.torlanix.module.promotion.ui.list

import app.text.spans.MemberLevelAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ApiReturnCode
import app.binding.ListLayoutBinding
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.data.model.promotion.helper.PromotionDiscountUtils
import com.torlanix.module.promotion.R
import com.torlanix.shopapp.ShopMainFragmentV2
import app.global.GlobalRef
import app.global.PromotionComponentImpl
import datetime.formatDateTimeRange
import app.dialog3.AlertDialogUtils
import app.res2.DimenIds
import discount.PromotionDiscountAdapter
import discount.PromotionDiscountListener
import discount.SpaceItemDecoration
import display.toPixelSize
import coupon.ticket.store.handleError
import app.menu.IndexHolder
import kotlinx.coroutines.launch
import app.promotion.PromotionDiscountList
import app.promotion.list.NavType
import app.promotion.list.PromotionListItem
import navigation.BlogNavigator
import app.salepage.mvp.PageLoadListener
import pagetype.PromotionListPageType
import app.ui.ImageScrollListener
import app.res.Layout2

abstract class PromotionDiscountDataFragment : PullToRefreshFragmentV3(), MemberLevelAdapter.MemberLevelAdapterListener, PageLoadListener {
    @JvmField
    var maxCount = 50

    private var crmMemberCardId: Int? = null

    private var binding: ListLayoutBinding? = null
    private var userVisible = false

    private lateinit var promotionManager: PromotionDiscountList

    @JvmField
    val adapter = PromotionDiscountAdapter()
    val promotionList = mutableListOf<PromotionListItem>()

    protected fun showProgress() {
        checkNotNull(binding).progressBar.visibility = View.VISIBLE
    }

    override fun onPageLoaded() {
        checkNotNull(binding).floatingToolbox.visibility = View.GONE
    }

    protected abstract fun loadPromotions()

    protected fun callShopPromotionDiscountListApi(orderBy: String, page: Int, refresh: Boolean, typeDef: String) {
        lifecycleScope.launchWhenStarted {
            launch {
                try {
                    val promotionDiscount = requestPromotionDiscountList(orderBy, page, typeDef)
                    // Refreshing stops only after a successful request; on a thrown error
                    // handleError runs and the spinner state is left to it.
                    stopRefreshing()
                    handleDiscountResponse(promotionDiscount, refresh)
                } catch (t: Throwable) {
                    handleError(t)
                }
            }
        }
    }

    private suspend fun requestPromotionDiscountList(orderBy: String, page: Int, typeDef: String): PromotionDiscount {
        return promotionManager.fetchDiscounts(orderBy, page, maxCount, typeDef, "AndroidApp", crmMemberCardId, PromotionListPageType.PromotionListPage)
    }

    private fun handleDiscountResponse(promotionDiscount: PromotionDiscount, isLoadMore: Boolean) {
        when (ApiReturnCode.from(promotionDiscount.returnCode)) {
            // Loading more appends to the current list; otherwise the list is rebuilt
            ApiReturnCode.API0001 -> if (isLoadMore) {
                promotionDiscount.data?.promotionList?.takeIf { it.isNotEmpty() }?.let {
                    updatePromotionList(promotionDiscount)
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Cleared before checking data, so a success response with null data leaves an
                // empty list but keeps the current empty or list view visibility.
                promotionList.clear()
                promotionDiscount.data?.let {
                    if (it.promotionList.isNullOrEmpty()) {
                        checkNotNull(binding).recyclerView.visibility = View.GONE
                        checkNotNull(binding).emptyView.visibility = View.VISIBLE
                    } else {
                        checkNotNull(binding).recyclerView.visibility = View.VISIBLE
                        checkNotNull(binding).emptyView.visibility = View.GONE
                        updatePromotionList(promotionDiscount)
                    }
                }
                adapter.setItems(promotionList)
                // The click listener is set again on every full reload, replacing any earlier one.
                adapter.setListener(object : PromotionDiscountListener {
                    override fun onDiscountItemClick(promotionId: Int, navType: NavType) {
                        navigateToPromotion(promotionId, navType)
                    }
                })
                adapter.notifyDataSetChanged()
                checkNotNull(binding).progressBar.visibility = View.GONE
            }
            // API0002 shows the server message and leaves the screen when the dialog is confirmed;
            // other return codes are ignored.
            ApiReturnCode.API0002 -> AlertDialogUtils.showOkDialog(requireContext(), promotionDiscount.message, { requireActivity().onBackPressed() })
            else -> {}
        }
    }

    private fun navigateToPromotion(promotionId: Int, navType: NavType) {
        when (navType) {
            NavType.V3DetailInfoPage -> BlogNavigator.openV3DetailInfoPage(requireActivity(), promotionId, null, false)
            NavType.V3 -> BlogNavigator.openV3Page(requireActivity(), promotionId, false)
            NavType.V1 -> BlogNavigator.openV1Page(requireActivity(), promotionId, false)
            else -> {}
        }
    }

    protected fun updatePromotionList(promotionDiscount: PromotionDiscount) {
        val context = requireContext()
        val currentTimeMillis = System.currentTimeMillis()
        // Reads data without a null check; callers only reach this after confirming data and its
        // promotionList are non-empty.
        val promotionDiscountList = promotionDiscount.data.promotionList
        val temp = promotionDiscountList.map { item ->
            val promotionId = item.promotionId
            val discountTop = item.topBlockText ?: ""
            // discountContent is filled from topBlockText, the same source as discountTop.
            val discountContent = item.topBlockText ?: ""
            // Store-only promotions show no sale page images, even when telreMex is present.
            val imageUrlList = if (item.isStoreOnlyPromotion) {
                emptyList()
            } else {
                item.telreMex?.map { it.salePageImageUrl } ?: emptyList()
            }

            val discountTitle = item.name ?: ""
            val discountLabels = mutableListOf<String>()
            item.promotionTopLabel?.let { discountLabels.add(it) }
            item.promotionLabelList?.forEach { discountLabels.add(it) }
            when {
                PromotionDiscountUtils.isEndTimeLessThan24hours(currentTimeMillis, item.endDateTime.timeLong) -> {
                    discountLabels.add(context.getString(R.string.promotion_discount_coming_to_end_tag))
                }
                PromotionDiscountUtils.isStartTimeLessThan24hours(currentTimeMillis, item.startDateTime.timeLong) -> {
                    discountLabels.add(context.getString(R.string.promotion_discount_newest_tag))
                }
            }

            val startDateTime = item.startDateTime.timeLong
            val endDateTime = item.endDateTime.timeLong
            val extraDateTimeText = item.extraDateTimeText
            val discountDate = context.formatDateTimeRange(startDateTime, endDateTime, extraDateTimeText ?: "", false)
            // Store-only applies only to promotion-engine items; a store-only item outside the
            // engine still opens a V1 page.
            val navType = when {
                item.isPromotionEngine && item.isStoreOnlyPromotion -> NavType.V3DetailInfoPage
                item.isPromotionEngine -> NavType.V3
                else -> NavType.V1
            }

            return@map PromotionListItem(promotionId, discountTop, discountContent, imageUrlList, discountTitle, discountLabels, discountDate, navType)
        }
        // Appends rather than replaces, so a first load relies on handleDiscountResponse clearing
        // promotionList beforehand.
        promotionList.addAll(temp)
        adapter.setItems(promotionList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            maxCount = args.getInt("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.maxCount", 50)
            // crmMemberCardId stays null unless the key is present, so a stored 0 is still passed
            // through rather than treated as absent.
            if (args.containsKey("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.crmMemberCardId")) {
                crmMemberCardId = args.getInt("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.crmMemberCardId")
            }
        }
        val promotionComponent = GlobalRef.promotionComponent as PromotionComponentImpl
        // The cast fails at runtime if GlobalRef holds a different promotion component
        // implementation.
        promotionManager = PromotionDiscountList(promotionComponent.shopId.get(), promotionComponent.appId.get(), IndexHolder(1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = Layout2.swipe_refresh_widget
        val root = inflater.inflate(layoutId, container, false)
        // The inflated root must be a SwipeRefreshLayout; the list layout is added into it and
        // bound separately.
        swipeRefreshLayout = root as SwipeRefreshLayout

        val promotionDiscountListId = inflater.inflate(R.layout.promotion_discount_list, swipeRefreshLayout, false)
        root.addView(promotionDiscountListId)
        binding = ListLayoutBinding.bind(promotionDiscountListId)

        setupSwipeRefreshLayout()

        checkNotNull(binding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        checkNotNull(binding).recyclerView.adapter = adapter

        // When the adapter still holds items from before the view was recreated, the progress bar
        // is hidden at once instead of waiting for a reload.
        if (adapter.itemCount != 0) {
            checkNotNull(binding).progressBar.visibility = View.GONE
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view; checkNotNull calls after this throw instead of
        // touching a stale view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // A top-level fragment has no pager to report visibility, so it counts itself visible on
        // resume; a nested one waits for setUserVisibleHint.
        if (parentFragment == null) {
            userVisible = true
        }
        loadDataIfEmpty()
    }

    private fun loadDataIfEmpty() {
        // Loads only once the page is both visible and resumed, and only while nothing is shown,
        // so returning to a filled list does not refetch.
        if (userVisible && isResumed && adapter.itemCount == 0) {
            loadPromotions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Spacing depends on the host: tab pager or standalone use the middle space, the shop home
        // uses its top margin, and any other parent adds no decoration.
        val spacingId = when (val parentFragment = parentFragment) {
            is PromoteTabPagerFragment -> DimenIds.mmiddle_space
            is ShopMainFragmentV2 -> DimenIds.shop_home_top_margin
            else -> when (parentFragment) {
                null -> DimenIds.mmiddle_space
                else -> null
            }
        }
        spacingId?.let { checkNotNull(binding).recyclerView.addItemDecoration(SpaceItemDecoration(it.toPixelSize())) }

        val imageScrollListener = ImageScrollListener(MemberLevelAdapter(this, null))

        // A fresh listener instance is created each time, so this removal does not match one added
        // earlier.
        checkNotNull(binding).recyclerView.removeOnScrollListener(imageScrollListener)
        checkNotNull(binding).recyclerView.addOnScrollListener(imageScrollListener)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        loadDataIfEmpty()
        if (isVisibleToUser) {
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val unsetState: Int = 0
    }
}
