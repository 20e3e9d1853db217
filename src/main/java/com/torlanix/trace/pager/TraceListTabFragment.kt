/*
 * Builds a tabbed screen where each tab hosts a fragment: a list, a history list, and a
 * back-in-stock tab that appears only when its feature toggle is on. onCreate reads the starting
 * tab index from the arguments. onCreateView rebuilds the fragment/title list, gives it to a
 * FragmentAdapter on a ViewPager2, and links the pager to the TabLayout so each tab shows its
 * entry's title. onViewCreated then syncs the bottom navigation and the action bar title. The view
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.torlanix.trace.pager

import adapter.FragmentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.category.salepagelisthistory.TelreMexHistoryFragment
import com.torlanix.trace.TraceTelreMexFragment
import com.torlanix.trace.backinstock.BackInStockFragment
import app.config.AppConfig
import app.databinding.TabPagerBinding2
import kotlin.properties.Delegates
import app.order.ListMode
import app.res2.BottomNavigationHelper
import app.res2.ColorRes
import app.resources.StringIds
import app.theme.ThemeManager

/**
 * Displays tabs and each tab is a Fragment that displays a list of traces
 *
 */
class TraceListTabFragment : ActionBarFragment() {

    private var _binding: TabPagerBinding2? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    /**
     * The list order is the tab order, because the mediator looks titles up by position. The list
     * is a field, so it outlives the view.
     */
    private val fragmentWrappers = mutableListOf<FragmentWrapper>()

    /**
     * Reading this before onCreate assigns it throws, because notNull has no default value.
     */
    private var initPosition: Int by Delegates.notNull()

    data class FragmentWrapper(
        val fragment: Fragment,
        val title: String,
    )

    private fun showProgressBar(isShow: Boolean) {
        if (isShow) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 0, the first tab, when there are no arguments; getInt also returns 0 when
        // the key is missing.
        initPosition = arguments?.getInt("tracePagerSelectedPosition") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TabPagerBinding2.inflate(inflater, container, false)

        // Show and hide run in the same synchronous call, so the bar is visible only while the
        // tabs are being set up.
        showProgressBar(true)

        // Passes the hosting activity, not a FragmentManager, as the adapter's fragmentManager
        // argument.
        val fragmentManager = requireActivity()

        // Clearing stops duplicate tabs when the view is recreated, for example after returning
        // from the back stack, since the list survives onDestroyView.
        fragmentWrappers.clear()
        fragmentWrappers.addAll(
            listOf(
                FragmentWrapper(
                    fragment = TraceTelreMexFragment(),
                    title = context?.getString(StringIds.actionbar_title_favgood) ?: getString(StringIds.actionbar_title_favgood),
                ),
                FragmentWrapper(
                    fragment = TelreMexHistoryFragment().apply {
                        arguments = Bundle().apply {
                            val mode = ListMode.LIST
                            // The history fragment reads its display mode from this argument key.
                            putSerializable("com.torlanix.extra.listMode", mode)
                        }
                    },
                    title = getString(StringIds.main_history),
                ),
            ),
        )

        val featureToggles = AppConfig.featureToggles
        // With the toggle on there are three tabs and the added one is last (index 2); with it off
        // there are only two.
        if (featureToggles.isBackInStockAlertEnabled) {
            fragmentWrappers.add(
                FragmentWrapper(
                    fragment = BackInStockFragment(),
                    title = getString(StringIds.product_mask_back_in_stock_alert),
                ),
            )
        }

        val adapter = FragmentAdapter(
            fragmentManager = fragmentManager,
            fragmentWrappers = fragmentWrappers,
        )

        binding.viewPager.apply {
            // Swiping is turned off, so the user can change pages only by tapping a tab.
            isUserInputEnabled = false
            this.adapter = adapter
            // Called after the adapter is set so the item exists, with no scroll animation.
            // ViewPager2 clamps the index, so a stored 2 becomes 1 when only two tabs exist.
            setCurrentItem(initPosition, false)
        }
        // The adapter must be set before attach(); TabLayoutMediator throws otherwise.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = fragmentWrappers[position].title
        }.attach()

        binding.tabLayout.setSelectedTabIndicatorColor(
            ThemeManager.getInstance().getThemeColor(resources.getColor(ColorRes.cms_color_regularRed, context?.theme)),
        )
        // The first colour is for unselected tabs and the second for the selected tab. The
        // selected colour matches the indicator colour.
        binding.tabLayout.setTabTextColors(
            ThemeManager.getInstance().getBaseColor(resources.getColor(ColorRes.cms_color_black_20, context?.theme)),
            ThemeManager.getInstance().getThemeColor(resources.getColor(ColorRes.cms_color_regularRed, context?.theme)),
        )
        showProgressBar(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BottomNavigationHelper.updateSelection(requireActivity())

        // The title matches the first tab's title whichever tab is selected.
        setActionBarTitle(context?.getString(StringIds.actionbar_title_favgood) ?: getString(StringIds.actionbar_title_favgood))

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding is released in onDestroyView, so binding must not be read after this point.
        _binding = null
    }
}
