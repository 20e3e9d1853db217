/*
 * Lists the "All" tab's discount promotions sorted to end soonest, in pages of pageSize: the first
 * load and a refresh fetch from zero, and each load-more fetches from offset.
 */
package com.torlanix.module.promotion.ui.list

import promotion.model.SortOrder

/**
 * The promotions that end soonest first.
 */
class PromotionDiscountComingToEndListFragment : PromotionDiscountDataFragment() {

    /**
     * Loading promotions paging index
     */
    private var offset = 0

    override fun loadPromotions() {
        showProgress()
        callShopPromotionDiscountListApi(SortOrder.ComingToEnd.name, 0, false, "All")
        offset = pageSize
    }

    override fun onRefresh() {
        loadMoreListener.reset()
        callShopPromotionDiscountListApi(SortOrder.ComingToEnd.name, 0, false, "All")
        offset = pageSize
    }

    override fun onLoadMore() {
        callShopPromotionDiscountListApi(SortOrder.ComingToEnd.name, offset, true, "All")
        // With pageSize 20, the requests start at 0, then 20, 40, and so on.
        offset += pageSize
    }
}
