/*
 * Shows a grid of items from IxroRixListViewModel that the user can narrow with three filters,
 * refresh by pulling and extend by scrolling. onCreateView inflates root, which every view getter
 * reads, sets up the six-span grid, starts the first load and ties five view model streams to
 * IxroRixObserver. Each filter listener stores its filter in the view model, shows it on its
 * button and calls resetAndReload; onRefresh and onLoadMore fetch again with pageIndex reset or
 * kept. The share menu builds link parameters and hands them to the view model.
 */
package com.torlanix.ixrorix

import analytics.AnalyticsTracker
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import ixrorix.list.IxroRixListAdapter
import com.torlanix.base.menu.MenuItemType
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.category.ItemLayoutType
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.ixrorix.order.DropdownLayout
import com.torlanix.ixrorix.viewholder.IxroRixRecyclerView
import com.torlanix.views.TorlanixEmptyView
import decoration.TabItemDecoration
import dynamiclinks.AnalyticsInfo
import dynamiclinks.DynamicLinkParameters
import talrebex.IxroRixFilter
import app.menu.MenuItemFactory
import app.res2.AppContextHolder
import app.res2.DimenIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.salepage.mvp.PageLoadListener
import share.ShareListener
import sharing.ShareContent
import app.text.spans.MemberLevelAdapter
import ixrorix.IxroRixFilterListener
import ixrorix.IxroRixListViewModel
import ixrorix.IxroRixListViewModelFactory
import ixrorix.IxroRixObserver
import ixrorix.IxroRixRepository
import app.theme.ActionBarElevation
import app.theme.DisplayUtils
import app.ui.ImageScrollListener
import ixrorix.IxroRixListAndFilterCoroutine
import ixrorix.ShareIxroRixCoroutine
import tabbar.TabBarScroller

@StabilityInferred(parameters = 0)
class IxroRixListFragment : PullToRefreshFragmentV3(),
    MemberLevelAdapter.MemberLevelAdapterListener, PageLoadListener {

    /**
     * Set in onCreateView; every view getter below reads it, so none may run earlier or a lateinit
     * error is thrown.
     */
    private lateinit var root: View

    /**
     * Created in onActivityCreated, so it stays null until then; onRefresh reaches it through a
     * safe call.
     */
    internal var loadMoreHelper: MemberLevelAdapter? = null
    private lateinit var decoration: TabItemDecoration
    /**
     * Replaced on each share tap with a fresh title before its link is built.
     */
    internal lateinit var shareable: ShareContent

    /**
     * The factory runs only when this fragment has no view model yet, so filters, pageIndex and
     * loading flags outlive a recreated view.
     */
    val viewModel: IxroRixListViewModel by viewModels {
        IxroRixListViewModelFactory(IxroRixRepository())
    }

    /**
     * These getters call findViewById on every read instead of keeping the view.
     */
    val tabLayout: LinearLayout
        get() = root.findViewById(ViewIds.layout_ixrorix_list_tab)

    val recyclerView: IxroRixRecyclerView
        get() = root.findViewById(ViewIds.rv_ixrorix_list)

    val emptyView: TorlanixEmptyView
        get() = root.findViewById(ViewIds.search_empty_img)

    private val floatingToolbox: FloatingToolbox
        get() = root.findViewById(ViewIds.floating_toolbox)

    internal val progressBar: ProgressBar
        get() = root.findViewById(ViewIds.progressbar)

    val categoryButton: Button
        get() = root.findViewById(ViewIds.bn_board_tab_category)

    val brandButton: Button
        get() = root.findViewById(ViewIds.bn_board_tab_brand)

    val heightButton: Button
        get() = root.findViewById(ViewIds.bn_board_tab_height)

    val categoryDropdown: DropdownLayout
        get() = root.findViewById(ViewIds.dropdown_ixrorix_category)

    val brandDropdown: DropdownLayout
        get() = root.findViewById(ViewIds.dropdown_ixrorix_brand)

    val heightDropdown: DropdownLayout
        get() = root.findViewById(ViewIds.dropdown_ixrorix_height)

    /**
     * One adapter for the fragment's life, made on first use in onCreateView.
     */
    internal val adapter: IxroRixListAdapter by lazy {
        IxroRixListAdapter()
    }

    private val dropdownListener = object : DropdownLayout.DropdownToggleListener {
        override fun onExpandStart() {
            ActionBarElevation.elevate(tabLayout, ActionBarElevation.LevelZero)
        }

        override fun onExpandEnd() {}
        override fun onCollapseStart() {}
        override fun onCollapseEnd() {
            ActionBarElevation.elevate(tabLayout, ActionBarElevation.LevelOne)
        }
    }

    /**
     * All three listeners follow the same steps for their own filter and button; storing the
     * filter comes before resetAndReload so the new fetch starts with it in place.
     */
    internal val categoryFilterListener = object : IxroRixFilterListener {
        override fun onFilterSelected(ixroRixFilter: IxroRixFilter) {
            AnalyticsTracker.getInstance().logSelectContent(
                getString(StringIds.fa_filter), null, ixroRixFilter.displayValue,
                getString(StringIds.fa_staff_board_list), null, null
            )
            viewModel.categoryFilter = ixroRixFilter
            categoryButton.setText(ixroRixFilter.displayValue)
            resetAndReload(this@IxroRixListFragment)
        }
    }

    internal val brandFilterListener = object : IxroRixFilterListener {
        override fun onFilterSelected(ixroRixFilter: IxroRixFilter) {
            AnalyticsTracker.getInstance().logSelectContent(
                getString(StringIds.fa_filter), null, ixroRixFilter.displayValue,
                getString(StringIds.fa_staff_board_list), null, null
            )
            viewModel.brandFilter = ixroRixFilter
            brandButton.setText(ixroRixFilter.displayValue)
            resetAndReload(this@IxroRixListFragment)
        }
    }

    internal val heightFilterListener = object : IxroRixFilterListener {
        override fun onFilterSelected(ixroRixFilter: IxroRixFilter) {
            AnalyticsTracker.getInstance().logSelectContent(
                getString(StringIds.fa_filter), null, ixroRixFilter.displayValue,
                getString(StringIds.fa_staff_board_list), null, null
            )
            viewModel.heightFilter = ixroRixFilter
            heightButton.setText(ixroRixFilter.displayValue)
            resetAndReload(this@IxroRixListFragment)
        }
    }

    override fun onPageLoaded() {
        floatingToolbox.visibility = View.GONE
    }

    /**
     * The spinner's end offset is set to 70 dp, converted with the app-wide display metrics,
     * before the base setup in super runs.
     */
    override fun initPullToRefresh() {
        // swipeRefreshLayout is already initialized in onCreateView.
        swipeRefreshLayout?.setProgressViewOffset(
            false, 0, DisplayUtils.dpToPx(70f, AppContextHolder.getResources().displayMetrics)
        )
        super.initPullToRefresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The scroller gets the tab layout, the tab bar height in pixels and 0; the helper gets
        // this fragment as its listener, and the scroll listener wraps it, which is why the !!
        // below cannot fail.
        val padding2TabLayout = TabBarScroller(tabLayout, DisplayUtils.dimenToPx(DimenIds.salepage_list_tabbar_height), 0)
        loadMoreHelper = MemberLevelAdapter(this, padding2TabLayout)
        recyclerView.setOnScrollListener(ImageScrollListener(loadMoreHelper!!))
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)

        // The Share item's action provider is cast to ShareActionProvider; any other provider type
        // throws ClassCastException here.
        MenuItemFactory.create(activity as Activity, menu, MenuItemType.Share)
            .actionProvider
            .let { it as ShareActionProvider }
            .apply {
                listener = object : ShareListener {
                    override fun onShare() {
                        shareable = ShareContent.Title(getString(StringIds.staff_board_list_title))

                        // The link is built from the title just stored and wrapped with sharing
                        // analytics values; the two trailing fields are left null.
                        val link = shareable.createLink()
                        val parameters = DynamicLinkParameters(
                            link,
                            AnalyticsInfo(
                                getString(StringIds.fa_utm_app_sharing),
                                getString(StringIds.fa_utm_cpc),
                                getString(StringIds.fa_staff_board_list),
                                null,
                                null
                            )
                        )

                        // Creates the dynamic link to share from the view model.
                        viewModel.ShareIxroRixCoroutine(parameters)
                    }
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // root must be assigned first, since emptyView and the other getters read it.
        root = inflater.inflate(LayoutRes2.fragment_board_list, container, false)
        emptyView.setMarginTopWithGravityTop(120)

        // With no item animator, list changes are drawn at once without animations.
        recyclerView.itemAnimator = null
        // Six spans: IxroRixRecyclerView's span lookup gives each row 6 or 2 of them.
        recyclerView.layoutManager = GridLayoutManager(context, 6)
        recyclerView.adapter = adapter
        // Grid spacing with edges included; the offset is the tab bar height in pixels, or 0 when
        // the fragment has no context.
        decoration = TabItemDecoration().also {
            it.mode = ItemLayoutType.GRID
            it.setSpacing(DimenIds.xsmall_space)
            it.includeEdge = true
            it.setOffset(context?.resources?.getDimension(DimenIds.salepage_list_tabbar_height)?.toInt() ?: 0)
        }
        recyclerView.addItemDecoration(decoration)

        // Initialize the pull-to-refresh layout before initPullToRefresh() runs, since it depends on it.
        swipeRefreshLayout = root.findViewById(ViewIds.ptr_layout)
        initPullToRefresh()

        // Loads only when no load is running and no page has been loaded yet, so a recreated view
        // doesn't start a duplicate request.
        if (viewModel.isLoading.value != true && viewModel.pageIndex == INITIAL_PAGE) {
            viewModel.IxroRixListAndFilterCoroutine()
        }

        // Each observer is told apart only by the integer passed here, so these numbers must stay
        // in step with what IxroRixObserver expects.
        viewModel.isFetchingMore.observe(viewLifecycleOwner, IxroRixObserver(this, 0))
        viewModel.isIdle.observe(viewLifecycleOwner, IxroRixObserver(this, 1))
        viewModel.filterResult.observe(viewLifecycleOwner, IxroRixObserver(this, 2))
        viewModel.ixroRixState.observe(viewLifecycleOwner, IxroRixObserver(this, 3))
        viewModel.searchKeyword.observe(viewLifecycleOwner, IxroRixObserver(this, 4))

        // Without this call onCreateOptionsMenu is not invoked and the share item never appears.
        setHasOptionsMenu(true)

        return root
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so returning from another screen counts as a new page view.
        AnalyticsTracker.getInstance().logViewPage(
            getString(StringIds.fa_staff_board_list),
            getString(StringIds.fa_board_list_title),
            null,
            false
        )
    }

    override fun onLoadMore() {
        // Leaves pageIndex and loadMoreHelper untouched, unlike onRefresh.
        viewModel.fetchIxroRixList(LoadType.LOAD_MORE)
    }

    override fun onRefresh() {
        // Back to the first page, with the load-more helper reset; isFetchingMore is set true
        // before the fetch, so observer 0 is notified first. The shown list is not cleared here,
        // unlike resetAndReload.
        viewModel.pageIndex = INITIAL_PAGE
        loadMoreHelper?.reset()
        viewModel.isFetchingMore.value = true
        viewModel.fetchIxroRixList(LoadType.NORMAL)
    }

    companion object {

        /**
         * Page index that marks nothing loaded; onCreateView's first-load check compares against
         * it.
         */
        private const val INITIAL_PAGE = 0

        /**
         * Used by the filter listeners: clears the list by submitting an empty one, then fetches
         * from the first page; unlike onRefresh, it leaves loadMoreHelper and isFetchingMore as
         * they are.
         */
        fun resetAndReload(fragment: IxroRixListFragment) {
            fragment.viewModel.pageIndex = INITIAL_PAGE
            fragment.adapter.submitList(listOf())
            fragment.viewModel.fetchIxroRixList(LoadType.NORMAL)
        }
    }
}
