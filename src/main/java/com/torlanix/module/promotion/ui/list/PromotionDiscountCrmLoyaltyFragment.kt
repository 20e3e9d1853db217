/*
 * Fetches the CrmMemberTierTotalPrice tab's discount promotions newest first in pages of pageSize,
 * passing false for a page from zero and true for a following page.
 */
package com.torlanix.module.promotion.ui.list

import com.torlanix.data.model.promotion.PromotionTabType
import promotion.model.SortOrder

/**
 * The promotions of the member tiers (the CRM loyalty tab), newest first.
 */
class PromotionDiscountCrmLoyaltyFragment : PromotionDiscountDataFragment() {

    /**
     * Loading promotions paging index
     */
    private var offset = 0

    override fun loadPromotions() {
        showProgress()
        callShopPromotionDiscountListApi(SortOrder.Newest.name, 0, false, PromotionTabType.CrmMemberTierTotalPrice)
        // The next load-more begins right after the first page.
        offset = pageSize
    }

    override fun onRefresh() {
        // The load-more listener is reset together with offset, since the list starts again from
        // zero.
        loadMoreListener.reset()
        callShopPromotionDiscountListApi(SortOrder.Newest.name, 0, false, PromotionTabType.CrmMemberTierTotalPrice)
        offset = pageSize
    }

    override fun onLoadMore() {
        callShopPromotionDiscountListApi(SortOrder.Newest.name, offset, true, PromotionTabType.CrmMemberTierTotalPrice)
        offset += pageSize
    }
}
