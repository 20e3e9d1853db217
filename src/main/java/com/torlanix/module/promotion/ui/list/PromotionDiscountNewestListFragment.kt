/*
 * Lists promotions sorted by newest with offset-based paging, for both the first load and the
 * load-more calls. Each call asks the shared discount API for the "All" set, and the fragment
 * keeps the next offset itself.
 */
package com.torlanix.module.promotion.ui.list

import app.resources.StringIds as StringResources
import promotion.model.SortOrder

open class PromotionDiscountNewestListFragment : PromotionDiscountDataFragment() {

    /**
     * Loading promotions paging index
     */
    private var offset = 0

    override fun loadPromotions() {
        showProgress()
        // The first page always starts at 0. With a pageSize of 20, offset becomes 20 after this
        // call.
        callShopPromotionDiscountListApi(SortOrder.Newest.name, 0, false, "All")
        offset = pageSize
    }

    override fun onRefresh() {
        // Resets the paging listener before reloading from 0 so that load-more can trigger again.
        loadMoreListener.reset()
        callShopPromotionDiscountListApi(SortOrder.Newest.name, 0, false, "All")
        offset = pageSize
    }

    /**
     * With a pageSize of 20, this requests from offset 20 and then moves offset to 40. It is the
     * only call that passes true as the third argument.
     */
    override fun onLoadMore() {
        callShopPromotionDiscountListApi(SortOrder.Newest.name, offset, true,  "All")
        offset += pageSize
    }

    override fun onStart() {
        super.onStart()
        when {
            // The title is only set when the fragment is used on its own; when it is a page inside
            // a pager, the parent owns the action bar.
            parentFragment == null -> {
                setActionBarTitle(StringResources.exclusive_promotion_discount_actionbar_title)
            }
        }

        // binding must be non-null by onStart, otherwise !! throws.
        this.binding!!.recyclerView.contentDescription = this.binding!!.root.context.getString(StringResources.content_des_promotion_list_newest)
    }
}
