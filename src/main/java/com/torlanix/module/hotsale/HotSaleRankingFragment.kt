/*
 * Shows the weekly hot-sale ranking as a pull-to-refresh list. It fetches the ranking with a
 * GraphQL query, maps the items to product card entities and submits them to a RankingAdapter, or
 * shows an empty view when nothing comes back. Views are looked up lazily from rootView, so they
 * must not be touched before onCreateView has inflated it. Whether the fragment has a parent
 * fragment decides the title, item spacing, empty-view placement and analytics calls, so the same
 * class can serve as a full screen or as an embedded list.
 */
package com.torlanix.module.hotsale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.AppConfig
import app.res2.ResponseMapper
import ranking.DimenIds
import ranking.RankingAdapter
import ranking.SpaceItemDecoration
import app.resources.StringIds as StringResources
import ranking.ViewIds
import app.productcard.ProductCardEntity
import app.salepage.mvp.PageLoadListener
import app.theme.DisplayUtils
import analytics.AnalyticsTracker
import app.ui.ImageScrollListener
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.base.views.custom.NySwipeRefreshLayout
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.views.TorlanixEmptyView
import coupon.ticket.store.Subscribers
import hotsale.model.HotSaleRankingItem
import java.math.BigDecimal

/**
 * Called when a page finishes loading, and responds by hiding the floating toolbox.
 */
class HotSaleRankingFragment : PullToRefreshFragmentV3(), PageLoadListener {
    private val floatingToolbox by lazy {
        rootView?.findViewById<FloatingToolbox>(ViewIds.hot_sale_floating_toolbox)
    }

    /**
     * The cast throws if rootView is still null, so this must first be read after inflation in
     * onCreateView.
     */
    private val recyclerView by lazy {
        rootView?.findViewById(ViewIds.hot_sale_ranking_recyclerview) as RecyclerView
    }

    private val adapter by lazy {
        RankingAdapter()
    }

    private var rootView: View? = null
    /**
     * Fixed at -1 and sent as the category argument of every ranking query.
     */
    private val categoryId: Int = -1

    override fun onPageLoaded() {
        floatingToolbox?.visibility = View.GONE
    }

    /**
     * isRefresh only controls whether the pull-to-refresh spinner is stopped when the reply
     * arrives; the initial load leaves it alone.
     */
    private fun loadRanking(isRefresh: Boolean) {
        addDisposable(
            TorlaNixApiClient.callDefaultApi(HotSaleRankingListQuery(AppConfig.getMaxCount(), categoryId, "weekly"))
                .map(ResponseMapper.hotSaleMapper)
                .subscribeWith(Subscribers.createSubscriber { response ->
                    @Suppress("UNCHECKED_CAST")
                    val list = response as List<HotSaleRankingItem>?
                    if(isRefresh)
                        stopRefreshing()
                    // A null list and an empty list are handled alike. Top-level screens call
                    // hide() and embedded ones move the empty view to the top with a 100 margin,
                    // and in both cases the empty image is then made visible.
                    if (list == null || list.isEmpty()) {
                        if (parentFragment == null) {
                            emptyView.hide()
                        } else {
                            emptyView.setMarginTopWithGravityTop(100)
                        }
                        emptyView.setEmptyImage(app.res2.DrawableIds.bg_null_ranking)
                        emptyView.visibility = View.VISIBLE
                    } else {
                        emptyView.visibility = View.GONE
                        // Nulls are replaced with defaults: id 0, an empty title and zero prices.
                        // A non-blank picUrl gets an "https:" prefix, so a path starting with "//"
                        // becomes a full https URL. Every card is marked in stock and not coming
                        // soon, with both buttons shown.
                        adapter.submitList(list.map { it ->
                            ProductCardEntity(
                                salePageId = it.salePageId ?: 0,
                                title = it.salePageTitle ?: "",
                                multiplePicUrls = listOf(),
                                singlePicUrl = if (it.picUrl.isNullOrBlank()) "" else "https:${it.picUrl}",
                                price = it.price ?: BigDecimal.ZERO,
                                suggestPrice = it.suggestPrice ?: BigDecimal.ZERO,
                                isSoldOut = false,
                                isComingSoon = false,
                                isFavButtonVisible = true,
                                isShoppingCartButtonVisible = true,
                            )
                        })
                    }
                }
                )
        )
    }

    private val emptyView: TorlanixEmptyView by lazy {
        rootView?.findViewById(ViewIds.hot_sale_empty_img) as TorlanixEmptyView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The ranking layout is inflated with attachToRoot true, so inflate returns the swipe
        // layout itself. rootView is therefore that swipe layout, and it is both what the lazy
        // lookups search and what this method returns.
        swipeRefreshLayout =
            inflater.inflate(app.res.Layout2.swipe_refresh_widget,  container, false) as SwipeRefreshLayout?
        rootView =
            inflater.inflate(ranking.LayoutRes3.hotsale_ranking_period_layout, swipeRefreshLayout, true)
        (rootView as? NySwipeRefreshLayout)?.setScrollableChild(recyclerView)
        // Makes sure no refresh spinner shows before the first load, which is started below with
        // isRefresh false.
        stopRefreshing()
        recyclerView.layoutManager = GridLayoutManager(activity, 1)
        recyclerView.adapter = adapter
        recyclerView.setOnScrollListener(ImageScrollListener())

        // A top-level screen sets its own title and uses 11 dp converted to pixels as bottom
        // spacing, while an embedded one takes the spacing from a dimension resource.
        if (parentFragment == null) {
            showTitleRes(StringResources.ranking_mall_home_title)
            val space12dp = DisplayUtils.dpToPx(11F, resources.displayMetrics)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    spaceBottomSize = space12dp
                )
            )
        } else {
            val space8dp = DisplayUtils.getDimensionPixelSize(DimenIds.shop_home_top_margin)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    spaceBottomSize = space8dp
                )
            )
        }

        loadRanking(isRefresh = false)

        return rootView
    }

    /**
     * A pull gets the same query as the first load, and its spinner is stopped when the reply
     * arrives.
     */
    override fun onRefresh() {
        loadRanking(isRefresh = true)
    }

    override fun onResume() {
        super.onResume()
        // Page-view and screen-name tracking run only when the fragment is a screen of its own,
        // not when embedded.
        if (parentFragment == null) {
            AnalyticsTracker.getInstance().logViewPage(getString(StringResources.fa_hot_sale_ranking), null, null, false)
        }
    }

    override fun onStart() {
        super.onStart()
        if (parentFragment == null) {
            trackScreenName(getString(StringResources.ga_shop_hot_sale_ranking))
        }
    }

    companion object {
        const val DEFAULT_CATEGORY = 0
    }
}
