/*
 * Hosts a tabbed ViewPager of coupon lists. Three CouponListFragment pages each receive a
 * different CouponType under the same arguments key, and a store coupon page follows only when
 * privacy has been accepted. The route argument subTab picks the starting tab. Each selected page
 * logs a page-view analytics event for its page type, but only after view state has been restored.
 * onResume logs the page that is currently shown. Arguments are read lazily through
 * FragmentArgumentsProvider, which throws when they are missing.
 */
package com.torlanix.module.coupon.ui.list

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.config.AppConfig
import app.config.CouponType
import com.google.android.material.tabs.TabLayout
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.module.coupon.ui.store.StoreCouponListFragment
import com.torlanix.nineyirouter.routeargs.argsgen.CouponListTabFragmentArgs
import app.coupon3.CouponPageItem
import app.coupon3.CouponPagerAdapter
import couponres.ColorIds
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import app.resources.StringIds
import navigation.LazyFragmentArgs
import app.theme.ThemeManager

/**
 * CouponList 跟 StoreCouponList合併使用的Fragment
 */
class CouponListTabFragment : RetrofitActionBarFragment(), ViewPager.OnPageChangeListener {

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    /**
     * False until onViewStateRestored, which runs after onCreateView, so selections made while
     * building the view log nothing; it is never reset for this instance.
     */
    private var stateRestored = false
    private lateinit var couponPagerAdapter: CouponPagerAdapter

    /**
     * Resolved on first use, which is the subTab lookup in onCreateView; this needs the fragment
     * to have an arguments bundle.
     */
    private val args: CouponListTabFragmentArgs by LazyFragmentArgs(CouponListTabFragmentArgs::class, FragmentArgumentsProvider(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(CouponLayouts.coupon_intro_tab_layout, container, false)
        tabLayout = rootView.findViewById<TabLayout>(ResourceIds.co_coupon_tab)!!
        // set the tab style
        tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().getSelectedColor(rootView.resources.getColor(ColorIds.cms_color_regularRed, rootView.context?.theme)))
        tabLayout.setTabTextColors(ThemeManager.getInstance().getUnselectedColor(rootView.resources.getColor(ColorIds.coupon_default_unselected_tab, rootView.context?.theme)), ThemeManager.getInstance().getSelectedColor(rootView.resources.getColor(ColorIds.cms_color_regularRed, rootView.context?.theme)))
        viewPager = rootView.findViewById<ViewPager>(ResourceIds.co_coupon_view_pager)!!
        val introProgressBar = rootView.findViewById<ProgressBar>(ResourceIds.coupon_intro_progress_bar)!!
        // Hidden at once; nothing here shows it again.
        introProgressBar.visibility = View.GONE

        val couponPageItemList = arrayListOf<CouponPageItem>()
        // The key is the one CouponListFragment.onCreate reads; only the CouponType value differs
        // between the three list pages.
        couponPageItemList.add(CouponPageItem.CyteRo(CouponListFragment::class.java.name, getString(StringIds.coupon_list_item_title),
                Bundle().apply {
                    putSerializable("com.torlanix.module.coupon.ui.list.coupon.type", CouponType.CYTERO)
                }
        ))
        couponPageItemList.add(CouponPageItem.ShippingCoupon(CouponListFragment::class.java.name, getString(StringIds.coupon_list_shipping_coupon_title),
                Bundle().apply {
                    putSerializable("com.torlanix.module.coupon.ui.list.coupon.type", CouponType.SHIPPING_COUPON)
                }
        ))
        couponPageItemList.add(CouponPageItem.GiftCoupon(CouponListFragment::class.java.name, getString(StringIds.gift_coupon_type),
                Bundle().apply {
                    putSerializable("com.torlanix.module.coupon.ui.list.coupon.type", CouponType.GIFT_COUPON)
                }))
        // The store tab is always last, and it appears only after privacy has been accepted, so
        // the pager holds 3 or 4 pages.
        if (AppConfig.isPrivacyAccepted) {
            couponPageItemList.add(CouponPageItem.StoreCoupon(StoreCouponListFragment::class.java.name, getString(StringIds.coupon_list_tag_store), Bundle()))
        }

        couponPagerAdapter = CouponPagerAdapter(requireActivity(), childFragmentManager, couponPageItemList, 0)
        viewPager.adapter = couponPagerAdapter
        // Setting the limit to the page count keeps every page's fragment alive once created, so
        // switching tabs does not rebuild them.
        viewPager.offscreenPageLimit = couponPageItemList.size
        tabLayout.setupWithViewPager(viewPager)
        // Matching ignores case, so "GIFTECOUPON" selects the GiftCoupon page at index 2. "Coupon"
        // with no store tab gives -1, and an unknown or null subTab gives 0.
        val index = when {
            "freeshippingecoupon".equals(args.subTab, ignoreCase = true) -> couponPagerAdapter.items.indexOfFirst { it is CouponPageItem.ShippingCoupon }
            "giftecoupon".equals(args.subTab, ignoreCase = true) -> couponPagerAdapter.items.indexOfFirst { it is CouponPageItem.GiftCoupon }
            "Coupon".equals(args.subTab, ignoreCase = true) -> couponPagerAdapter.items.indexOfFirst { it is CouponPageItem.StoreCoupon }
            else -> 0
        }
        // A -1 from a missing page skips this step, and the pager stays on its first page.
        if (index >= 0) {
            viewPager.currentItem = index
        }
        // The listener is added after currentItem is set, so the starting selection does not reach
        // onPageSelected here; onResume logs it instead.
        viewPager.addOnPageChangeListener(this)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every page-change listener on the pager, including this fragment and any added
        // by setupWithViewPager.
        viewPager.clearOnPageChangeListeners()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        if (stateRestored) {
            val couponPageItem = couponPagerAdapter.items[position]
            if (couponPageItem is CouponPageItem.CyteRo) {
                // Each branch logs a screen name and a label formed as "<list title>_<tab title>",
                // for example the list title joined to the shipping title for ShippingCoupon.
                AnalyticsTracker.getInstance().logViewPage(
                        getString(StringIds.fa_e_coupon_list),
                        "${getString(StringIds.get_coupon_list_title)}_${getString(StringIds.coupon_list_item_title)}",
                        null,
                        false
                )
            } else if (couponPageItem is CouponPageItem.ShippingCoupon) {
                AnalyticsTracker.getInstance().logViewPage(
                        getString(StringIds.fa_shipping_e_coupon_list),
                        "${getString(StringIds.get_coupon_list_title)}_${getString(StringIds.coupon_list_shipping_coupon_title)}",
                        null,
                        false
                )
            } else if (couponPageItem is CouponPageItem.GiftCoupon) {
                AnalyticsTracker.getInstance().logViewPage(
                        getString(StringIds.fa_gift_e_coupon_list),
                        "${getString(StringIds.get_coupon_list_title)}_${getString(StringIds.gift_coupon_type)}",
                        null,
                        false
                )
            } else if (couponPageItem is CouponPageItem.StoreCoupon) {
                AnalyticsTracker.getInstance().logViewPage(
                        getString(StringIds.fa_coupon_list),
                        "${getString(StringIds.get_coupon_list_title)}_${getString(StringIds.coupon_list_tag_store)}",
                        null,
                        false
                )
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onResume() {
        super.onResume()
        // onViewStateRestored runs before onStart, so on the first resume the flag is already set
        // and the starting tab gets logged.
        onPageSelected(viewPager.currentItem)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        stateRestored = true
    }

    /**
     * Passed to LazyFragmentArgs as a () -> Bundle so the arguments are fetched when the args are
     * first needed, not at construction.
     */
    class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

        override fun invoke(): Bundle {
            // Throws IllegalStateException naming the fragment when it was created without
            // arguments.
            return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
