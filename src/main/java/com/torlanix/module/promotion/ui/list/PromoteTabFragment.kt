/*
 * Shows the promotion tab pager, loads its tab list from the web API and logs analytics each time
 * a page becomes visible. The tab list is a coroutine-backed LiveData that only starts fetching
 * once onActivityCreated shows the loading view, styles the tabs and subscribes to it. Page
 * analytics depend on a flag set in onViewStateRestored, and onResume re-reports the current page.
 */
package com.torlanix.module.promotion.ui.list

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.torlanix.data.model.promotion.PromotionTab
import app.res2.ColorRes
import app.resources.StringIds
import app.config.AppConfig
import coupon.ticket.store.ErrorHandler
import app.livedata.TaggedObserver
import app.resources.StringIds as StringResources
import app.theme.ThemeManager
import api.client.WebApiClient

class PromoteTabFragment : PromoteTabPagerFragment() {

    /**
     * Picks what to log from the page fragment's type. The newest, coming-to-end and loyalty pages
     * each log a change-tab event plus a page view, the region page logs only a page view, and any
     * other page type logs nothing.
     */
    override fun onPageSelected(i: Int) {
        // Stays false until onViewStateRestored runs, so page callbacks that fire earlier log
        // nothing.
        if (this.viewStateRestored) {
            val fragment = this.pagerAdapter.getItem(i)
            when (fragment) {
                is PromotionDiscountNewestListFragment -> {
                    val tracker = AnalyticsTracker.getInstance()
                    tracker.logThemedTraceEvent(
                        this.getString(StringIds.ga_category_promotion_discount_list),
                        this.getString(StringIds.ga_action_promotion_discount_list_change_tab),
                        this.getString(StringIds.ga_label_promotion_discount_list_newest_tab),
                    )
                    tracker.logViewPage(
                        this.getString(StringResources.fa_promotion_list),
                        this.getString(StringResources.promotion_discount_actionbar_title),
                        this.getString(StringResources.fa_promotion_list_tab_new),
                        false,
                    )
                }
                is PromotionDiscountComingToEndListFragment -> {
                    val tracker = AnalyticsTracker.getInstance()
                    tracker.logThemedTraceEvent(
                        this.getString(StringIds.ga_category_promotion_discount_list),
                        this.getString(StringIds.ga_action_promotion_discount_list_change_tab),
                        this.getString(StringIds.ga_label_promotion_discount_list_coming_to_end_tab),
                    )
                    tracker.logViewPage(
                        this.getString(StringResources.fa_promotion_list),
                        this.getString(StringResources.promotion_discount_actionbar_title),
                        this.getString(StringResources.fa_promotion_list_tab_come_to_end),
                        false,
                    )
                }
                is PromotionDiscountCrmLoyaltyFragment -> {
                    val tracker = AnalyticsTracker.getInstance()
                    tracker.logThemedTraceEvent(
                        this.getString(StringIds.ga_category_promotion_discount_list),
                        this.getString(StringIds.ga_action_promotion_discount_list_change_tab),
                        this.getString(StringIds.ga_label_promotion_discount_list_member_loyalty_tab),
                    )
                    tracker.logViewPage(
                        this.getString(StringResources.fa_promotion_list),
                        this.getString(StringResources.promotion_discount_actionbar_title),
                        this.getString(StringResources.fa_promotion_list_tab_crm),
                        false,
                    )
                }
                is PromotionRegionDiscountListFragment -> {
                    val tracker = AnalyticsTracker.getInstance()
                    tracker.logViewPage(
                        this.getString(StringResources.fa_promotion_list),
                        this.getString(StringResources.promotion_discount_actionbar_title),
                        this.getString(StringResources.fa_promotion_list_tab_region),
                        false,
                    )
                }
            }
        }
    }

    /**
     * Set once in onViewStateRestored and never cleared, so it gates logging for the rest of the
     * fragment's life.
     */
    private var viewStateRestored = false

    override fun onResume() {
        super.onResume()
        // Skips the call while the pager has no adapter or no pages, since there is then no item
        // for getItem to return.
        if ((viewPager?.adapter?.count ?: 0) > 0) {
            // Reports the visible page again on every resume, for example after returning from
            // another screen.
            onPageSelected(viewPager?.currentItem ?: DEFAULT_INDEX)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewStateRestored = true
    }

    /**
     * The fetch starts when the LiveData first has an active observer, which is the observe call
     * in onActivityCreated.
     */
    private val tabListData: LiveData<List<PromotionTab>> = liveData {
        try {
            val promotionTabListGwApiResponsePostView = WebApiClient.getPromotionTabList(AppConfig.getMaxCount())
            // A response with no data or no tab list emits an empty list rather than nothing.
            val tabList = promotionTabListGwApiResponsePostView.data?.tabList ?: emptyList()
            this.emit(tabList)
        } catch (throwable: Throwable) {
            ErrorHandler.handleError(throwable)
        } finally {
            loadingView.isVisible = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Shown before the fetch starts and hidden again in the tabListData finally block.
        loadingView.isVisible = true

        // Both colours come from app colour resources passed through ThemeManager, so a theme can
        // replace them.
        this.tabLayout.setSelectedTabIndicatorColor(
            ThemeManager.getInstance().themedAccentColor(
                this.resources.getColor(
                    ColorRes.cms_color_regularRed,
                    this.context?.theme
                )
            )
        )
        // The first colour is for unselected tab text and the second for selected tab text, which
        // matches the indicator's accent colour.
        this.tabLayout.setTabTextColors(
            ThemeManager.getInstance().themedTextColor(
                this.resources.getColor(
                    ColorRes.cms_color_black_20,
                    this.context?.theme
                )
            ),
            ThemeManager.getInstance().themedAccentColor(
                this.resources.getColor(
                    ColorRes.cms_color_regularRed,
                    this.context?.theme
                )
            )
        )


        // Observing with viewLifecycleOwner ties delivery to the fragment's view, so no results
        // arrive after that view is destroyed.
        tabListData.observe(
            viewLifecycleOwner,
            TaggedObserver(this@PromoteTabFragment)

        )
    }

    companion object {
        /**
         * Used as the page index in onResume when the pager is null.
         */
        private const val DEFAULT_INDEX = 0
    }
}
