/*
 * Shows a filter bottom sheet with a close icon, clear and confirm buttons, and a ViewPager2
 * holding a conditions page and a category page, labelled by tabs. As a
 * ProductFilterRepositoryProvider, it builds a SearchFilterRepository from the activity-scoped
 * SearchFilterViewModel's filter info and its loadMoreProductTags action. The context for that
 * repository is captured in onAttach, so getRepository works only once the fragment is attached.
 * Two child view models are reached through ChildFragmentViewModelDelegate, whose predicates split
 * the category page from the other pages.
 */
package com.torlanix.search.result.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import categorytree.multilayer.CategoryTreeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import app.livedata.ChildFragmentViewModelDelegate
import app.productfilter.ProductFilterRepository
import app.productfilter.ProductFilterRepositoryProvider
import app.productfilter.ProductFilterViewModel
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import search.filter.FilterClickListener
import search.filter.FilterFragmentAdapter
import search.filter.FragmentProvider
import search.filter.ProductFilterFragmentFactory
import search.filter.SearchFilterCategoryFragmentFactory
import search.filter.SearchFilterRepository
import searchviewmodel.SearchFilterViewModel
import app.theme.ThemeManager

internal class SearchFilterBottomSheetDialogFragment : NyBottomSheetDialogFragment(), ProductFilterRepositoryProvider {
    /**
     * Builds a new repository on each call; it reads the lateinit attachedContext, so a call
     * before onAttach throws UninitializedPropertyAccessException.
     */
    override fun getRepository(): ProductFilterRepository {
        val searchFilterInfo = searchFilterViewModel.searchFilterInfo
        val searchFilterViewModel = searchFilterViewModel
        // The bound reference fixes the view model instance read above, so the repository's tag
        // loading goes to that instance.
        val loadMoreProductTagsAction = searchFilterViewModel::loadMoreProductTags
        return SearchFilterRepository(
            context = attachedContext,
            searchInfo = searchFilterInfo,
            onLoadMoreProductTags = loadMoreProductTagsAction
        )
    }
    /**
     * Assigned in onAttach and read only by getRepository.
     */
    private lateinit var attachedContext: Context

    /**
     * Activity-scoped, so the same instance is shared with the category page's filterViewModelLazy
     * and survives the sheet's dismissal.
     */
    internal val searchFilterViewModel by activityViewModels<SearchFilterViewModel>()

    // View models of the child pages shown in the view pager
    internal val productFilterViewModel by ChildFragmentViewModelDelegate(ProductFilterViewModel::class, this) { it !is SearchFilterCategoryFragment }

    /**
     * This predicate is the complement of the one above, so each child fragment matches exactly
     * one of the two delegates.
     */
    internal val categoryTreeViewModel by ChildFragmentViewModelDelegate(CategoryTreeViewModel::class, this) { it is SearchFilterCategoryFragment }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutRes2.search_product_filter_layout, container, false).apply {
            val displayMetrics = inflater.context.resources.displayMetrics
            // Fixes the sheet at 90% of the screen height, so a 2000 px tall screen gives 1800 px.
            val height = (displayMetrics.heightPixels * 0.9).toInt()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(ViewIds.product_filter_close_icon).setOnClickListener {
            dismiss()
        }
        val tabLayout = view.findViewById<TabLayout>(ViewIds.search_product_filter_tab)
        val viewPager = view.findViewById<ViewPager2>(ViewIds.search_product_filter_view_pager)
        val adapter = FilterFragmentAdapter(this)
        adapter.items = listOf<FragmentProvider>(
            FragmentProvider(
                view.context.getString(StringIds.search_filter_choose_condition),
                ProductFilterFragmentFactory
            ),
            FragmentProvider(
                view.context.getString(StringIds.search_filter_category),
                SearchFilterCategoryFragmentFactory
            )
        )
        viewPager.adapter = adapter
        // Keeping every page (two here) off-screen alive preserves each page's state while the
        // user switches tabs.
        viewPager.offscreenPageLimit = adapter.itemCount
        // With the two providers above, the else branch runs; the tabs are hidden only if the list
        // shrinks to a single page.
        if (adapter.itemCount < 2) {
            tabLayout.visibility = View.GONE
        } else {
            tabLayout.visibility = View.VISIBLE
            // The mediator labels each tab from its provider's name and must be attached after the
            // adapter is set.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = adapter.items[position].name
            }.attach()
        }

        // The indicator and the selected tab text both start from regular red; unselected text
        // starts from black_20, and each color is passed through ThemeManager.
        val selectedIndicatorColor = resources.getColor(ColorRes.cms_color_regularRed, context?.theme)
        tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().themeColor(selectedIndicatorColor))
        val normalTabTextColor = ThemeManager.getInstance().themeColorInt(resources.getColor(ColorRes.cms_color_black_20, context?.theme))
        val selectedTabTextColor = ThemeManager.getInstance().themeColor(resources.getColor(ColorRes.cms_color_regularRed, context?.theme))
        tabLayout.setTabTextColors(normalTabTextColor, selectedTabTextColor)

        view.findViewById<Button>(ViewIds.product_filter_confirm_button).apply {
            ThemeManager.getInstance().applyTheme(this)
            // Confirm hands the choices of the sheet's pages (conditions, category) to the shared
            // activity-scoped view model, which searches again, and closes the sheet.
            setOnClickListener(FilterClickListener(this@SearchFilterBottomSheetDialogFragment, 2))
        }
        // Clearing resets the choices on the sheet's pages; confirm applies them.
        view.findViewById<TextView>(ViewIds.product_filter_clear_filter_button).setOnClickListener(FilterClickListener(this, 0))
    }
}
