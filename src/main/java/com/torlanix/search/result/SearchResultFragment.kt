/*
 * Shows keyword search results in a pull-to-refresh product list that can switch between large,
 * grid and list cards. onAttach reads the fragment's argument parcel and seeds the activity-scoped
 * ProductFilterViewModel with keyword, sort order and filter option. onCreateView inflates the
 * layout and wires the layout-mode banner, card adapter, swipe refresh and filter and order
 * buttons. onActivityCreated subscribes observers to the view model's LiveData and attaches the
 * scroll listener. Refresh clears the list and reloads from the first page, while load-more asks
 * for the next page, both keyed by searchResultType.
 */
package com.torlanix.search.result

import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.category.RadioBannerMode
import com.torlanix.category.SearchOrderType
import com.torlanix.category.newcategory.ProductCardAdapter
import com.torlanix.category.newcategory.RadioBannerV2
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.ui.StackLayout
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import app.config.AppConfig
import decoration.SearchItemDecoration
import search.filter.SelectedSearchFilterOption
import layout.items.ItemClickListener
import app.order.ListMode
import app.text.spans.MemberLevelAdapter
import parsing.NumberParser
import app.prefs.RetailStorePrefs
import app.res2.AppContextHolder
import app.res2.DimenIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.action.OrderTypeListener
import app.order.OrderTypeHolder
import com.torlanix.search.result.orderv2.OrderBottomSheetDialogFragment
import callero.Router
import app.router2.ProductPageRoutes
import search.SearchRepository
import search2.FilterClickListener
import search2.PayAndShippingType
import search2.ProductFilterViewModel
import searchresult.ProductFilterViewModelFactory
import search2.SearchResultObserver
import tabbar.TabBarScroller
import app.theme.ActionBarElevation
import app.theme.DisplayUtils
import tracking.SearchResultTracking
import app.ui.ImageScrollListener
import java.util.regex.Pattern

class SearchResultFragment : PullToRefreshFragmentV3(),
    MemberLevelAdapter.MemberLevelAdapterListener {

    internal lateinit var root: View

    /**
     * The view model lives in the activity's viewModelStore, so other fragments that use the same
     * store and class share one instance. The factory block runs on first access, which is in
     * onAttach after the context is set, and builds the factory from the application context and a
     * new SearchRepository.
     */
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = ProductFilterViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
    ) {
        val app = context?.applicationContext as Application
        val repository = SearchRepository()
        ProductFilterViewModelFactory(app, repository)
    }
    internal val viewModel by viewModelLazy

    /**
     * Each of these lazies looks up its view in root on first read and then keeps that view. root
     * is lateinit, so reading any of them before onCreateView assigns it throws.
     */
    internal val mainLayoutLazy = lazy {
        root.findViewById<View>(ViewIds.salepage_list_main_layout)
    }
    private val emptyImageLazy = lazy { root.findViewById<TorlanixEmptyView>(ViewIds.search_empty_img) }
    private val emptyPoweredByLazy = lazy { root.findViewById<TextView>(ViewIds.search_empty_powered_by_awoo) }
    internal val bottomLayoutLazy = lazy { root.findViewById<RelativeLayout>(ViewIds.shop_brand_bottom) }
    private val radioBannerLazy = lazy { root.findViewById<RadioBannerV2>(ViewIds.salepage_list_radiogroup) }
    private val progressBarLazy = lazy { root.findViewById<ProgressBar>(ViewIds.progressbar) }
    private val recyclerViewLazy = lazy { root.findViewById<TripleLayoutRecyclerView>(ViewIds.recyclerview) }
    private val tabBarLazy = lazy { root.findViewById<LinearLayout>(ViewIds.salepage_list_tabbar) }
    private val hotSuggestLayoutLazy = lazy { root.findViewById<View>(ViewIds.search_hotsuggest_layout) }
    internal val hotSuggestViewLazy = lazy { root.findViewById<StackLayout>(ViewIds.search_hotsuggest_view) }
    private val filterButtonLazy = lazy { root.findViewById<TextView>(ViewIds.salepage_list_filter_button) }
    private val orderByButtonLazy = lazy { root.findViewById<TextView>(ViewIds.salepage_list_orderby_button) }
    private val filterLayoutLazy = lazy { root.findViewById<ViewGroup>(ViewIds.salepage_list_filter_layout) }
    internal val countFixedViewLazy = lazy { root.findViewById<View>(ViewIds.search_count_fixed_view) }
    internal val countTitleLazy = lazy { root.findViewById<TextView>(ViewIds.salepage_list_count_title) }
    internal val poweredByAwooLazy = lazy { root.findViewById<TextView>(ViewIds.salepage_list_powered_by_awoo) }
    private val floatingToolboxLazy = lazy { root.findViewById<FloatingToolbox>(ViewIds.search_floating_toolbox) }

    /**
     * searchType holds the argument string, or empty when the argument is absent. layoutType
     * starts as STANDARD and follows the layout-mode banner, and onStart uses it to restore the
     * banner's checked mode.
     */
    internal var orderType: SearchOrderType? = null
    internal var searchType = ""
    internal var layoutType: ListMode = ListMode.STANDARD

    private val categoryModeLazy = lazy {
        ProductCardAdapter()
    }

    internal val categoryMode by categoryModeLazy

    internal val emptyPoweredByText by emptyPoweredByLazy

    internal val emptyImageView by emptyImageLazy

    internal val filterButton by filterButtonLazy

    internal val hotSuggestLayout by hotSuggestLayoutLazy

    internal val radioBanner by radioBannerLazy

    internal val orderByButton by orderByButtonLazy

    internal val progressBar by progressBarLazy

    internal val recyclerView by recyclerViewLazy

    internal val clickListener =
        FilterClickListener(this, 2)

    /**
     * Created in onAttach with a 56 dp height. The layout-mode listener only swaps decorations
     * while this is non-null, so a null value leaves the list layout unchanged.
     */
    internal var decoration: SearchItemDecoration? = null

    /**
     * Set in onActivityCreated. onRefresh uses a null-safe call, so a refresh before then just
     * skips the reset.
     */
    private var scrollListener: MemberLevelAdapter? = null

    /**
     * The sort order picked in the order sheet: the sheet closes, the order button shows the new
     * order and the search runs again from the first page.
     */
    internal val insetsListener = object : OrderTypeListener<OrderTypeHolder> {
        // The sheet is found by the "TagOrder" tag, and when no such fragment is present nothing
        // is dismissed. A holder that is not a SearchOrderType returns early after the dismiss.
        // Both sortState and the orderType LiveData are updated before onRefresh so the reload
        // uses the new order.
        override fun onSortModeClick(uiModel: OrderTypeHolder) {
            (childFragmentManager.findFragmentByTag("TagOrder") as? OrderBottomSheetDialogFragment)?.dismiss()
            val order = uiModel as? SearchOrderType ?: return
            viewModel.sortState.orderType = order
            viewModel.orderType.value = order
            onRefresh()
        }
    }

    /**
     * Read from RetailStorePrefs on every access rather than cached. requireContext throws if the
     * fragment is detached.
     */
    val searchResultType: Int
        get() = RetailStorePrefs.getInstance(requireContext()).getLocationId3()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each LiveData gets its own SearchResultObserver built with a distinct index. Binding to
        // viewLifecycleOwner stops delivery once the view is destroyed. This runs after
        // onCreateView, so recyclerView and the tab bar already exist.
        viewModel.loading.observe(viewLifecycleOwner, SearchResultObserver(this, 1))
        viewModel.emptyState.observe(viewLifecycleOwner, SearchResultObserver(this, 2))
        viewModel.products.observe(viewLifecycleOwner, SearchResultObserver(this, 3))
        viewModel.errors.observe(viewLifecycleOwner, SearchResultObserver(this, 4))
        viewModel.pagination.observe(viewLifecycleOwner, SearchResultObserver(this, 5))
        viewModel.tabName.observe(viewLifecycleOwner, SearchResultObserver(this, 6))

        // The tab bar scroller gets the tab bar, its height in pixels from the dimension resource,
        // and 0.
        val tabBarScroller =
            TabBarScroller(
                tabBarLazy.value,
                DisplayUtils.getDimenPixelSize(DimenIds.salepage_list_tabbar_height),
                0
            )
        // The same MemberLevelAdapter instance is kept in scrollListener so onRefresh can reset
        // it, and it is wrapped in ImageScrollListener for the recycler view.
        val listener = MemberLevelAdapter(this, tabBarScroller)
        scrollListener = listener
        recyclerView.setOnScrollListener(ImageScrollListener(listener))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Activity) {
            // With adjust-pan, the window pans to keep the focused field visible when the keyboard
            // opens instead of resizing the layout.
            context.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        searchType =
            arguments?.getString("com.torlanix.extra.searchType").orEmpty()

        decoration = SearchItemDecoration().apply {
            setHeight(DisplayUtils.dpToPx(56f, AppContextHolder.getResources().getDisplayMetrics()))
        }

        // Without this parcel, the view model keeps whatever keyword and filters it already had.
        // locationId is overwritten with the prefs value before it is passed into the filter
        // option.
        arguments?.getParcelable<SearchResultFragmentArgument>("com.torlanix.search.result.ARG")?.let {
            it.locationId = searchResultType
            viewModel.keyword.value = it.keyword
            val selectedOrderType = SearchOrderType.getByOrderType(it.order) as? SearchOrderType
            viewModel.sortState.orderType = selectedOrderType
            // If the order code maps to no SearchOrderType, sortState keeps null while the
            // observed orderType falls back to SearchOrderType.c.
            viewModel.orderType.value =
                selectedOrderType ?: SearchOrderType.c
            // Pay-and-shipping choices default to two empty lists. payTypes and shippingTypes each
            // become a set holding that one value. Precise search is on when the whole keyword is
            // wrapped in double quotes, or when the remote config default enables it: a quoted
            // keyword such as "red shoes" matches, while red shoes without quotes does not. The
            // category id falls back to 0 when NumberParser returns null.
            viewModel.setFilterOption(
                SelectedSearchFilterOption(
                    it.minPrice,
                    it.maxPrice,
                    viewModel.payAndShipping.value ?: PayAndShippingType(
                        emptyList(),
                        emptyList()
                    ),
                    hashSetOf(it.payTypes),
                    hashSetOf(it.shippingTypes),
                    Pattern.compile("^\".*\"$").matcher(it.keyword).find()
                            || AppConfig.getRemoteConfig().defaultPreciseSearch,
                    NumberParser.parseInt(it.categoryId) ?: 0,
                    it.tagIdList,
                    it.locationId
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // root must be assigned first, because every lazy view below reads it.
        root = inflater.inflate(LayoutRes2.search_list_main, container, false)

        // init radio button and set listener
        radioBanner.apply {
            setRadioBannerOnClickListener(object : RadioBannerV2.OnModeChangeListener {
                override fun onModeChanged(it: RadioBannerMode) {
                    // The old decoration is removed and decorations are invalidated before a new
                    // one is added, so spacing from two decorations never stacks.
                    decoration?.let { decoration ->
                        recyclerView.removeItemDecoration(decoration)
                        recyclerView.invalidateItemDecorations()

                        val newDecoration = SearchItemDecoration()

                        // LARGE gives span 1, large cards and BRIEF; GRID gives span 2, grid cards
                        // and STANDARD; every other mode gives span 1, list cards and LIST.
                        when (it) {
                            RadioBannerMode.LARGE -> {
                                applyDecoration(newDecoration, it)
                                recyclerView.addItemDecoration(newDecoration)
                                recyclerView.setViewSpan(1)
                                categoryMode.setViewType(ProductCardAdapter.ViewType.LARGE)
                                layoutType = ListMode.BRIEF
                            }

                            RadioBannerMode.GRID -> {
                                applyDecoration(newDecoration, it)
                                recyclerView.addItemDecoration(newDecoration)
                                recyclerView.setViewSpan(2)
                                categoryMode.setViewType(ProductCardAdapter.ViewType.GRID)
                                layoutType = ListMode.STANDARD
                            }

                            else -> {
                                applyDecoration(newDecoration, it)
                                recyclerView.addItemDecoration(newDecoration)
                                recyclerView.setViewSpan(1)
                                categoryMode.setViewType(ProductCardAdapter.ViewType.LIST)
                                layoutType = ListMode.LIST
                            }
                        }
                        // The qualifier is needed because the let parameter named decoration
                        // shadows the field here. It stores the new decoration so the next mode
                        // change removes it.
                        this@SearchResultFragment.decoration = newDecoration
                        // Rebinds the existing cards so they take the newly set view type.
                        categoryMode.notifyDataSetChanged()
                    }
                }
            })
        }

        // init recycle view
        val gridLayoutManager = GridLayoutManager(activity, 2)
        // The recycler view starts with a two-column grid manager, before any layout mode is
        // picked.
        recyclerView.setLayoutManager(gridLayoutManager)
        categoryMode.apply {
            setFrom(getString(StringIds.ga_data_category_favorite_search_result))
            setPageType(getString(StringIds.fa_search))
            imageLoader = SearchResultTracking()
            cardListener = object : ItemClickListener {
                override fun onItemClick(saleProductId: Int, title: String, position: Int) {
                    // the first four positions are tracked apart from the rest
                    if (position < 4) {
                        AnalyticsTracker.getInstance().logThemedTraceEvent(
                            getString(StringIds.ga_category_search),
                            getString(StringIds.ga_action_click_4),
                            getString(StringIds.ga_label_sale_click_search_4)
                        )
                    } else {
                        AnalyticsTracker.getInstance().logThemedTraceEvent(
                            getString(StringIds.ga_category_search),
                            getString(StringIds.ga_action_click_other),
                            getString(StringIds.ga_label_ga_label_sale_click_search_other)
                        )
                    }
                    // Each click opens the product page as a normal sale page, not from a direct
                    // link, with no cyber item and no token.
                    ProductPageRoutes.productPageRouteWithOptions(
                        router = Router,
                        pid = saleProductId,
                        cyberItemId = null,
                        isFromDirectLink = false,
                        pageKind = SalePageKindDef.Normal.name,
                        token = null
                    ).navigate(activity, null)
                }
            }
        }
        recyclerView.setAdapter(categoryMode)

        // init swipe refresh
        this.mSwipeRefreshLayout =
            root.findViewById<SwipeRefreshLayout>(ViewIds.ptr_layout)
        // Called only after mSwipeRefreshLayout is assigned, because the override only sets the
        // offset when that field is non-null.
        this.setupRefreshOffset()

        recyclerView.setTabBar(tabBarLazy.value)
        root.findViewById<View>(ViewIds.salepage_category_tree_bar).visibility = View.GONE

        filterButton.setOnClickListener(
            FilterClickListener(this, 0)
        )
        orderByButton.setOnClickListener(
            FilterClickListener(this, 1)
        )
        // The page-title observer is registered here with index 0, while the other observers are
        // added in onActivityCreated.
        viewModel.pageTitle.observe(viewLifecycleOwner, SearchResultObserver(this, 0))

        ActionBarElevation.elevate(filterLayoutLazy.value, ActionBarElevation.LevelOne)

        if (AppConfig.isFloatingToolboxHidden()) {
            floatingToolboxLazy.value.visibility = View.GONE
        }

        return root
    }

    /**
     * The empty-state views and the hot-suggest block are hidden and the adapter is cleared before
     * loading. Without clearing, the first page of the new search would be shown after the old
     * items. The scroll listener is reset so its state starts over with the new list.
     */
    override fun onRefresh() {
        emptyImageView.visibility = View.GONE
        emptyPoweredByText.visibility = View.GONE
        hotSuggestLayout.visibility = View.GONE

        categoryMode.clearItems()
        scrollListener?.reset()
        viewModel.loadProducts(SearchLoadType.NORMAL, searchResultType)
    }

    /**
     * Requests the next page with the same location id that onRefresh uses.
     */
    override fun onLoadMore() {
        viewModel.loadProducts(SearchLoadType.LOAD_MORE, searchResultType)
    }

    override fun getActionBarElevation(): ActionBarElevation {
        return ActionBarElevation.LevelZero
    }

    /**
     * The refresh spinner's end position is set to 70 dp below the top, and this is applied before
     * the superclass setup runs.
     */
    override fun setupRefreshOffset() {
        mSwipeRefreshLayout?.run {
            val offsetTop: Int =
                DisplayUtils.dpToPx(
                    70f,
                    AppContextHolder.getResources().getDisplayMetrics()
                )
            setProgressViewOffset(false, 0, offsetTop)
        }
        super.setupRefreshOffset()
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view on every resume, then rebinds the cards so they are current when the
        // user returns.
        AnalyticsTracker.getInstance().logViewPage(
            viewModel.getApplication<Application>().getString(
                StringIds.fa_search
            ),
            null,
            null,
            false
        )
        categoryMode.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        // Puts the banner's checked mode back in line with the layout chosen last.
        radioBanner.setCheckedMode(layoutType)
    }

    /**
     * The spacing comes from the xsmall_space resource and the height from the tab bar height
     * dimension. When the context is null, setHeight receives null.
     */
    private fun applyDecoration(decoration: SearchItemDecoration, mode: RadioBannerMode) {
        decoration.apply {
            setMode(mode)
            setSpaceRes(DimenIds.xsmall_space)
            hasTopPadding = true
            setHeight(context?.resources?.getDimension(DimenIds.salepage_list_tabbar_height)?.toInt())
        }
    }
}
