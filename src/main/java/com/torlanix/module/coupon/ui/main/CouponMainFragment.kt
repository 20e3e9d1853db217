/*
 * Builds the coupon main screen's pager of three tab fragments and ties the tab strip to it. The
 * activity-scoped CouponViewModel is the shared state: its destination's sub tab is read once,
 * when the view is created, and handed to the coupon list page as its "subTab" argument, while the
 * other two pages start with empty arguments. After the pager and tabs are wired, the destination
 * LiveData is observed for as long as the view lives.
 */
package com.torlanix.module.coupon.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.coupon.list.FragmentPage
import app.coupon.viewmodel.CouponViewModel
import app.coupon3.CouponPagerAdapter
import navargs.putNavArg
import app.livedata.TaggedObserver
import app.resources.StringIds
import app.resources.ViewIds as ResourceIds
import app.resources3.CouponLayouts
import com.google.android.material.tabs.TabLayout
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.module.coupon.ui.history.CouponHistoryFragment
import com.torlanix.module.coupon.ui.list.CouponListTabFragment
import com.torlanix.module.coupon.ui.my.MyCouponFragment

/**
 * The coupon main screen: the coupon list, my coupons and the usage history, one tab each, in the
 * order of CouponRoute. The tab shown follows the activity's CouponViewModel.
 */
class CouponMainFragment : RetrofitActionBarFragment() {

    lateinit var mTabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's own progress bar is hidden straight away, and this fragment never shows it
        // again.
        val rootView = inflater.inflate(CouponLayouts.coupon_intro_tab_layout, container, false)
        mTabLayout = rootView.findViewById(ResourceIds.co_coupon_tab)
        viewPager = rootView.findViewById(ResourceIds.co_coupon_view_pager)
        rootView.findViewById<ProgressBar>(ResourceIds.coupon_intro_progress_bar).visibility = View.GONE
        setActionBarTitle(StringIds.coupon_area)

        // Scoped to the activity, so this fragment and any tab fragment that asks the same way
        // share one instance and one destination.
        val viewModel = ViewModelProvider(requireActivity())[CouponViewModel::class.java]
        // The coupon list tab opens on the sub tab the screen was opened with.
        val listArguments = Bundle()
        String::class.java.putNavArg(listArguments, viewModel.destination.value?.subTab, "subTab")
        val pages = arrayListOf<FragmentPage>(
            FragmentPage.HomePage(CouponListTabFragment::class.java.name, getString(StringIds.get_coupon_list_title), listArguments),
            FragmentPage.DetailPage(MyCouponFragment::class.java.name, getString(StringIds.my_coupon_title), Bundle()),
            FragmentPage.SearchPage(CouponHistoryFragment::class.java.name, getString(StringIds.coupon_history), Bundle()),
        )
        viewPager.adapter = CouponPagerAdapter(requireActivity(), childFragmentManager, pages, 1)
        // With three pages and a limit of three, every page stays built once created, so switching
        // tabs does not recreate the tab fragments.
        viewPager.offscreenPageLimit = pages.size
        mTabLayout.setupWithViewPager(viewPager)

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // new one is added each time the view is recreated.
        viewModel.destination.observe(viewLifecycleOwner, TaggedObserver(this))
        return rootView
    }
}
