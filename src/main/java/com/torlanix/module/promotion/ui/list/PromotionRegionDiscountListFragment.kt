/*
 * Fetches the Region tab's discount promotions newest first, one pageSize page per call, while
 * offset tracks where the next load-more starts.
 */
package com.torlanix.module.promotion.ui.list

import com.torlanix.data.model.promotion.PromotionTabType
import promotion.model.SortOrder

/**
 * The promotions of the member's region (the region tab), newest first.
 */
class PromotionRegionDiscountListFragment : PromotionDiscountDataFragment() {

    /**
     * Loading promotions paging index
     */
    private var offset = 0

    override fun loadPromotions() {
        showProgress()
        callShopPromotionDiscountListApi(SortOrder.Newest.name, 0, false, PromotionTabType.Region)
        // After the first page from zero, offset points at the start of the second, e.g. 20 with
        // pageSize 20.
        offset = pageSize
    }

    override fun onRefresh() {
        // Reset together with offset so paging starts over.
        loadMoreListener.reset()
        callShopPromotionDiscountListApi(SortOrder.Newest.name, 0, false, PromotionTabType.Region)
        offset = pageSize
    }

    override fun onLoadMore() {
        callShopPromotionDiscountListApi(SortOrder.Newest.name, offset, true, PromotionTabType.Region)
        offset += pageSize
    }
}
