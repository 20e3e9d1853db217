package com.torlanix.shopapp.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.home.adapter.HomeAdapter
import app.home.adapter.HomeItemDecoration
import app.home.adapter.HomeSpanSizeLookup
import app.home.items.LayoutItem
import app.res.Layout2
import app.text.spans.MemberLevelAdapter
import com.torlanix.R

/**
 * The shop home tab drawn without CMS: the theme's components (carousel, banners, theme ads and
 * products, hot spots, coupon flipper, hot sale ranking, blog, recommended pages) in a six-span
 * grid; scrolling to the end loads more recommended pages. With CMS on, CmsContext.wrapFragment
 * shows ShopHomePageFragmentV4 instead.
 */
class ShopHomePageFragmentV3 : AbsShopHomeDataDroidFragmentV2() {

    private var adapter: HomeAdapter? = null

    private var loadMoreListener: MemberLevelAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        swipeRefreshLayout = inflater.inflate(Layout2.swipe_refresh_widget, container, false) as SwipeRefreshLayout
        val view = inflater.inflate(R.layout.shop_home_v3, swipeRefreshLayout, true)
        val recyclerView: RecyclerView = view.findViewById(R.id.shop_home_v3_list)

        val homeAdapter = HomeAdapter(recyclerView)
        homeAdapter.activity = requireActivity()
        // The coupon flipper hands its swipes to the pager of the shop main tabs, which holds this page.
        homeAdapter.viewPager = container as? ViewPager
        adapter = homeAdapter

        // Six spans: HomeSpanSizeLookup gives each view type its width.
        val layoutManager = GridLayoutManager(requireContext(), 6)
        layoutManager.spanSizeLookup = HomeSpanSizeLookup().apply { adapter = homeAdapter }
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(HomeItemDecoration())
        recyclerView.adapter = homeAdapter

        val listener = MemberLevelAdapter(this)
        recyclerView.addOnScrollListener(listener)
        loadMoreListener = listener

        initSwipeRefresh()
        loadHomeData()
        return view
    }

    override fun renderItems(layoutItems: ArrayList<LayoutItem>) {
        adapter?.let {
            it.items = layoutItems
            it.notifyDataSetChanged()
        }
    }

    override fun resetAdapter() {
        adapter?.let {
            it.items = ArrayList()
            it.notifyDataSetChanged()
        }
        loadMoreListener?.reset()
    }

    override fun onMoreLoaded() {
        adapter?.notifyDataSetChanged()
    }
}
