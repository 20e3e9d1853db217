/*
 * Shows a paged grid of sale-page product cards for one category, either as a top-level screen or
 * nested in a parent fragment. onCreate reads the navigation arguments and builds the presenter,
 * onCreateView binds the views, and onStart gives the presenter a fresh main-thread coroutine
 * scope that onStop cancels. Loading starts from the visibility hint, the first onResume,
 * pull-to-refresh or a filter change, and the presenter reports back through showSalePages,
 * addItems, updateCategory and the banner callbacks. The brand-banner controller holds view
 * references that onDestroyView drops. The gaScreenSent flag decides whether sendGaScreen or
 * showSalePages sends the analytics screen view.
 */
package com.torlanix.category

import app.action.FragmentAction
import action.ItemListenerHolder
import app.action.ItemSelectAction
import action.RadioBannerClickListener
import action.TabButtonClickListener
import analytics.AnalyticsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ActionProvider
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import brand.BrandBannerController
import brand.BrandBannerLayoutListener
import brand.BrandBannerTouchListener
import brand.BrandToggleState
import torlenia.CollapseController
import torlenia.SubCategoryCollapseLayout
import torlenia.SubCategoryCollapseTwoLineLayout
import torlenia.SubCategoryLayout
import torlenia.SubCategoryWrapper
import com.torlanix.base.menu.MenuType
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.SalePageProductFilterArgument
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.base.views.custom.NestedCoordinatorLayout
import com.torlanix.base.views.custom.ScrimView
import com.torlanix.base.views.custom.TouchDetectRelativeLayout
import com.torlanix.category.navbar.CategoryNavBarView
import com.torlanix.category.newcategory.ProductCardAdapter
import com.torlanix.category.newcategory.RadioBannerV2
import com.torlanix.category.ui.AwooTagView
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.event.SalePageHeadClickEvent
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.ui.SalePagePromoteBanner
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import app.promotion2.ShopCategoryPromotion
import app.theme.ActionBarElevation
import app.theme.ColorUtils
import app.theme.ThemeManager
import de.greenrobot.event.EventBus
import layout.items.PictureItem
import category.CategoryDisplay
import category.filter.FilterItemState
import category.filter.SalePageFilterCallback
import category.filter.TelreMexLoader
import category.filter.TelreMexFilterInfo
import intent.ActivityStarter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import app.order.ListMode
import app.res2.MemberPreferences
import app.menu.MenuItemFactory
import app.download.NetworkErrorUi
import app.salepage.mvp.PageLoadListener
import app.text.spans.MemberLevelAdapter
import app.prefs.RetailStorePrefs
import app.productcard.ProductCardEntity
import com.torlanix.graphql.api.Android_nununiDataQuery.Tag as ItemTag
import resources.R
import resources.SubCategoryViewListener
import route.NyRouter
import app.salepage.list.loadMoreTelreMex
import app.salepage.list.TelreMexPresenter
import app.salepage.list.TelreMexRepo
import app.salepage.list.TelreMexView
import category.CategoryCache
import textstyle.TextStyleHelper
import tracking.ScreenTracker

/**
 * Screen listing sale pages for one category; the presenter drives loading and calls back through
 * TelreMexView, and the fragment also handles paging, filter, sort and the brand banner.
 */
class TelreMexFragment : PullToRefreshFragmentV3(), MemberLevelAdapter.MemberLevelAdapterListener, TelreMexView, PageLoadListener, SalePageFilterCallback {
	var adapter = ProductCardAdapter()
	var rootView: View? = null
	var recyclerView: TripleLayoutRecyclerView? = null
	var scrollListener: MemberLevelAdapter? = null
	var progressBar: ProgressBar? = null
	internal var radioBanner: RadioBannerV2? = null
	var filterButton: TextView? = null
	var orderByButton: TextView? = null
	var floatingToolbox: FloatingToolbox? = null
	var navBarView: CategoryNavBarView? = null
	var tabBar: LinearLayout? = null
	var promoteBanner: SalePagePromoteBanner? = null
	var emptyView: TorlanixEmptyView? = null
	var awooTagView: AwooTagView? = null
	var presenter: TelreMexPresenter? = null
	/**
	 * Taken from the navigation arguments in onCreate, passed to the presenter, and used in the
	 * screen tracking name, analytics and the promote banner.
	 */
	var categoryId = 0
	var sortOrder: SalePageOrderType? = null
	/**
	 * Read from the arguments' shopId; a nonzero value also turns on the options menu in
	 * onActivityCreated.
	 */
	var sourceType = 0
	var categoryTitle: String? = null
	/**
	 * Set from the fromMainTab argument; when true the share menu, the tag view and the nav bar
	 * are hidden, and the presenter's initial load gets false.
	 */
	var hideShare = false
	/**
	 * While true, sendGaScreen sends nothing; showSalePages sends the screen view once and clears
	 * the flag, and the value is saved and restored with the instance state.
	 */
	var gaScreenSent = false
	var orderTypeChecked = false
	var listMode: ListMode? = null
	var filterArgument = SalePageProductFilterArgument()
	/**
	 * setSubCategories posts each new list here, and the collapse controller observes it with this
	 * fragment as lifecycle owner.
	 */
	var listLiveData: MutableLiveData<List<SubCategoryWrapper>> = MutableLiveData<List<SubCategoryWrapper>>()
	/**
	 * Mirrors the last visibility hint; when nested, onResume sends the screen view only while
	 * this is true.
	 */
	var visibleToUser = false
	var stateListener: ItemListenerHolder = ItemListenerHolder(this)

	var brandBannerState: BrandBannerController? = null
	var brandBannerShown = false
	/**
	 * Makes the banner and toggle setup in updateBrandState run only on its first call per view;
	 * onDestroyView resets it so a recreated view runs it again.
	 */
	var initialLoadDone = false
	var toggleState: BrandToggleState? = null

	override fun getFilterInfo(): TelreMexFilterInfo {
		return presenter!!.uiState
	}

	/**
	 * Shows or hides the button, then sets its label: a count of 5 gives the filter label plus "5"
	 * in brackets in themed red, 150 gives "99+", and 0 or less gives the plain label in the grey
	 * text colour.
	 */
	override fun updateFilterButton(visible: Boolean, filterCount: Int) {
		if (visible) {
			filterButton!!.visibility = View.VISIBLE
		} else {
			filterButton!!.visibility = View.GONE
		}
		if (filterCount in 1..99) {
			val text: String = context!!.getString(R.string.search_filter) + context!!.getString(R.string.brackets, filterCount.toString())
			filterButton!!.text = text
			filterButton!!.setTextColor(ThemeManager.getInstance().getThemedColor(filterButton!!.context.getColor(R.color.cms_color_regularRed)))
		} else if (filterCount >= 100) {
			val text: String = context!!.getString(R.string.search_filter) + context!!.getString(R.string.brackets, "99+")
			filterButton!!.text = text
			filterButton!!.setTextColor(ThemeManager.getInstance().getThemedColor(filterButton!!.context.getColor(R.color.cms_color_regularRed)))
		} else {
			filterButton!!.text = context!!.getString(R.string.search_filter)
			filterButton!!.setTextColor(context!!.getColor(R.color.cms_color_black_20))
		}
	}

	override fun onFilterOptionSelected(filterItemState: FilterItemState) {
		// The filter state is immutable, so the new selection goes in through copy before it is
		// logged and the list is reloaded.
		presenter!!.uiState = presenter!!.uiState.copy(selectedOption = filterItemState)
		val selectedOption = presenter!!.uiState.selectedOption
		// Prices are held as strings, and any that do not parse as a number are logged as null.
		presenter!!.view.logSalePageEvent(
			selectedOption.payType.joinToString(),
			selectedOption.shippingType.joinToString(),
			selectedOption.minPrice.toDoubleOrNull(),
			selectedOption.maxPrice.toDoubleOrNull(),
			presenter!!.categoryId.toString()
		)
		presenter!!.view.showLoading()
		presenter!!.loadTelreMex()
	}

	override fun updateBrandState(tags: List<ShopCategoryPromotion>) {
		// Only promotion tags come through here, so hasBrandTag is always cleared and
		// hasPromotionTag follows whether the list is non-empty.
		brandBannerState!!.hasBrandTag = false
		brandBannerState!!.hasPromotionTag = tags.isNotEmpty()
		if (!initialLoadDone) {
			initialLoadDone = true
			// The toggle button exists only after onActivityCreated has built the top-level action
			// bar, so a nested fragment skips both branches but still sets initialLoadDone.
			if (tags.size > 0 && brandBannerState!!.toggleButton != null) {
				val isShown = toggleState!!.isShown
				// If the banner is not yet marked as shown, it and its touch area are made visible
				// and the state is flagged as shown. Otherwise the banner stays invisible but
				// keeps its layout, so the layout listener can still measure it.
				if (!isShown) {
					brandBannerState!!.bannerView!!.visibility = View.VISIBLE
					brandBannerState!!.touchContainer!!.visibility = View.VISIBLE
					toggleState!!.isShown = true
				} else {
					brandBannerState!!.bannerView!!.visibility = View.INVISIBLE
					brandBannerState!!.bannerView!!.addOnLayoutChangeListener(BrandBannerLayoutListener(brandBannerState!!))
					brandBannerState!!.touchContainer!!.visibility = View.GONE
				}
				brandBannerState!!.updateLayout()
				brandBannerState!!.toggleButton!!.visibility = View.VISIBLE
				brandBannerState!!.setToggleVisibility(View.VISIBLE)
				// onActivityCreated reads this to set the toggle again when the action bar is
				// rebuilt.
				brandBannerShown = true
			} else if (brandBannerState!!.toggleButton != null) {
				brandBannerState!!.toggleButton!!.visibility = View.GONE
				brandBannerState!!.setToggleVisibility(View.GONE)
				brandBannerShown = false
			}
		}
		// Runs on every call, including calls after the first, so the promote banner always shows
		// the latest tags.
		promoteBanner!!.setPromoteItems(tags, categoryId)
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		visibleToUser = isVisibleToUser
		if (isVisibleToUser) {
			// An empty adapter means nothing has been loaded for this view yet, so it starts the
			// initial load; if it already has items, it only redraws them.
			if (adapter.itemCount == 0) {
				presenter!!.initialTelreMexLoad(!hideShare)
			} else {
				adapter.notifyDataSetChanged()
			}
			sendGaScreen()
		}
	}

	override fun logSalePageEvent(payment: String, shipping: String, priceMin: Double?, priceMax: Double?, itemCategory: String) {
		AnalyticsManager.getInstance().logSalePageFilter(payment, shipping, priceMin, priceMax, itemCategory, MemberPreferences().getMemberCode(), null)
	}

	override fun setSubCategories(subCategoryWrapperList: List<SubCategoryWrapper>, mode: Int) {
		listLiveData.value = subCategoryWrapperList
		val scrimView = rootView!!.findViewById<ScrimView>(R.id.scrim_view)
		val subCategoryLayout = rootView!!.findViewById<LinearLayout>(R.id.container_sub_category)
		val placeHolder = rootView!!.findViewById<View>(R.id.placeholder_sub_category)
		// A mode of 2 selects the two-line collapsible layout, and any other value uses the
		// single-line one.
		val layout: SubCategoryLayout =
			if (mode == 2) SubCategoryCollapseTwoLineLayout(subCategoryLayout.context) else SubCategoryCollapseLayout(subCategoryLayout.context)
		// A new controller is built on every call and bound to the shared LiveData and this
		// lifecycle owner.
		val collapseController = CollapseController(subCategoryLayout, scrimView, layout, 0.0f, false)
		rootView!!.findViewById<NestedCoordinatorLayout>(R.id.shop_brand_bottom).setPassTouchEvent(true)
		collapseController.observeWrappers(listLiveData, this)
		collapseController.onStateChangeListener = SubCategoryViewListener(placeHolder)
		collapseController.chipGroupManager.onSelectListener = SubCategoryViewListener(this)
	}

	/**
	 * A null order type leaves the button label as it is, but the checked flag is still stored.
	 */
	override fun setOrderType(data: SalePageOrderType?, checked: Boolean) {
		orderTypeChecked = checked
		data?.let {
			orderByButton!!.text = it.getOrderTypeString()
		}
	}

	override fun hideLoading() {
		progressBar!!.visibility = View.GONE
		// Also ends the pull-to-refresh animation, so one call clears both the spinner and a
		// refresh that is in progress.
		stopRefreshing()
	}

	override fun showLoading() {
		progressBar!!.visibility = View.VISIBLE
	}

	override fun getActionBarElevation(): ActionBarElevation {
		// Only a top-level screen sets a flat action bar; when nested, the parent's elevation is
		// left alone.
		return if (parentFragment == null) ActionBarElevation.LevelZero else ActionBarElevation.DontChange
	}

	override fun showTags(tags: List<Android_nununiDataQuery.Tag>?) {
		awooTagView!!.showTags(tags, true)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The custom action bar, toggle and elevated tab bar apply only when the fragment is not
		// nested.
		if (parentFragment == null) {
			if (sourceType != 0) {
				setHasOptionsMenu(true)
			}
			val customActionBar = brandBannerState!!.createActionBarView(requireContext(), R.layout.actionbar_text_toggle, R.id.actionbar_toggle_btn)

			// updateBrandState may already have decided the toggle visibility, so the new toggle
			// button is set to match brandBannerShown.
			if (brandBannerShown) {
				brandBannerState!!.toggleButton!!.visibility = View.VISIBLE
				brandBannerState!!.setToggleVisibility(View.VISIBLE)
			} else {
				brandBannerState!!.toggleButton!!.visibility = View.GONE
				brandBannerState!!.setToggleVisibility(View.GONE)
			}
			val text: TextView = customActionBar.findViewById<TextView>(R.id.actionbar_shop_text)
			text.setTextColor(ThemeManager.getInstance().getColorOrDefault(ColorUtils.getSubThemeColor(), R.color.default_sub_theme_color))
			text.setText(R.string.salepage_category)
			TextStyleHelper.applyStyle(text)
			setActionBarCustomView(customActionBar)
			// Marks the screen view as sent, so sendGaScreen stays silent until showSalePages
			// sends it with the first results and clears the flag.
			gaScreenSent = true
			adapter.setFrom(getString(R.string.ga_data_category_favorite_telremex))
		} else {
			adapter.setFrom(getString(R.string.ga_data_category_favorite_homepage_pagesalepagelist))
		}
		adapter.setPageType(getString(R.string.fa_sale_page_category))
		if (parentFragment == null) {
			ActionBarElevation.elevate(tabBar!!, ActionBarElevation.LevelOne)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val args = TelreMexFragmentArgs.fromBundle(requireArguments())
		categoryId = args.categoryId
		sourceType = args.shopId
		listMode = args.listMode
		// An orderBy value that matches no option gives a null sort order, which the presenter
		// receives and which leaves the order button label unset.
		sortOrder = SalePageOrderType.getByOrderType(args.orderBy) as SalePageOrderType?
		hideShare = args.fromMainTab
		args.filterArguments?.let {
			filterArgument = it
		}
		ScreenTracker.getInstance().trackScreen(activity, getString(R.string.salepage_list_serial) + categoryId)
		toggleState = BrandToggleState(1)
		brandBannerState = BrandBannerController()
		// Without a context no retail store location is passed and the presenter receives null.
		val key: Int? = if (context != null) RetailStorePrefs.getInstance(context!!).locationId3 else null
		// The presenter is built before any view exists, so view callbacks arriving before
		// onCreateView would find null views.
		presenter = TelreMexPresenter(
			this,
			sourceType,
			categoryId,
			sortOrder,
			key,
			TelreMexRepo()
		)
		setHasOptionsMenu(true)
	}


	override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, menuInflater)
		if (!hideShare) {
			// The cast to ShareActionProvider throws if the created item has another provider type
			// or none at all.
			var actionProvider: ActionProvider? = MenuItemFactory.create(requireActivity(), menu, MenuType.Share).actionProvider
			actionProvider = actionProvider as ShareActionProvider
			actionProvider.listener = FragmentAction(this)
		}
	}

	override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
		rootView = layoutInflater.inflate(R.layout.salepage_list_main, viewGroup, false)
		// The empty view is set up here but stays hidden until showSalePages or updateCategory
		// finds nothing to show.
		emptyView = rootView!!.findViewById<View>(R.id.telremex_empty_img) as TorlanixEmptyView
		emptyView!!.setMarginTopWithGravityTop(70)
		emptyView!!.initView()
		radioBanner = rootView!!.findViewById<View>(R.id.salepage_list_radiogroup) as RadioBannerV2
		radioBanner!!.setRadioBannerOnClickListener(RadioBannerClickListener(this))
		progressBar = rootView!!.findViewById<ProgressBar>(R.id.progressbar)
		recyclerView = rootView!!.findViewById<View>(R.id.recyclerview) as TripleLayoutRecyclerView
		// The grid has two columns.
		val gridLayoutManager = GridLayoutManager(activity, 2)
		recyclerView!!.setLayoutManager(gridLayoutManager)
		adapter.cardListener = ItemSelectAction(this)
		recyclerView!!.setAdapter(adapter)
		scrollListener = MemberLevelAdapter(this, null)
		recyclerView!!.addOnScrollListener(scrollListener!!)
		swipeRefreshLayout = rootView!!.findViewById<SwipeRefreshLayout>(R.id.ptr_layout)
		initPullToRefresh()
		tabBar = rootView!!.findViewById<LinearLayout>(R.id.salepage_list_tabbar)
		promoteBanner = rootView!!.findViewById(R.id.shop_brand_view)
		// These view references let the brand-banner controller move the banner and catch touches
		// over it; onDestroyView clears them again.
		brandBannerState!!.bottomView = rootView!!.findViewById(R.id.shop_brand_bottom)
		brandBannerState!!.bannerView = promoteBanner
		brandBannerState!!.touchContainer = rootView!!.findViewById<TouchDetectRelativeLayout>(R.id.touch_detect_container)
		brandBannerState!!.touchContainer!!.setOnTouchListener(BrandBannerTouchListener(brandBannerState!!))
		filterButton = rootView!!.findViewById<TextView>(R.id.salepage_list_filter_button)
		// Starts hidden; updateFilterButton makes it visible once the presenter knows filters
		// apply. The index passed to each tab listener is 0 for filter and 1 for sort.
		filterButton!!.visibility = View.GONE
		filterButton!!.setOnClickListener(TabButtonClickListener(this, 0))
		orderByButton = rootView!!.findViewById<TextView>(R.id.salepage_list_orderby_button)
		orderByButton!!.setOnClickListener(TabButtonClickListener(this, 1))
		floatingToolbox = rootView!!.findViewById<FloatingToolbox>(R.id.floating_toolbox)
		sortOrder?.let {
			orderByButton!!.text = it.getOrderTypeString()
		}
		navBarView = rootView!!.findViewById(R.id.salepage_nav_bar_view)
		val awooView = rootView!!.findViewById<AwooTagView>(R.id.salepage_awoo_tag_view)
		awooTagView = awooView
		val eventName = context!!.getString(R.string.fa_sale_page_category)
		val categoryIdText = categoryId.toString()
		awooView.screenName = eventName
		awooView.categoryId = categoryIdText
		if (hideShare) {
			awooTagView!!.visibility = View.GONE
			navBarView!!.visibility = View.GONE
		} else {
			awooTagView!!.visibility = View.VISIBLE
		}
		return rootView
	}

	fun sendGaScreen() {
		// Sends the screen view only when it is not held back and the title is known;
		// updateCategory supplies the title and then calls this again.
		if (!gaScreenSent) {
			if (categoryTitle != null) {
				AnalyticsManager.getInstance().sendScreenView(getString(R.string.fa_sale_page_category), categoryTitle, categoryId.toString(), false)
			}
		}
	}

	override fun addItems(salePageLists: List<ProductCardEntity>) {
		adapter.addItems(salePageLists)
	}

	override fun onDestroyView() {
		// Clearing the view references keeps the controller, which outlives the view, from holding
		// destroyed views, and resetting initialLoadDone lets a new view repeat the banner setup.
		brandBannerState?.let {
			it.bannerView = null
			it.touchContainer = null
			it.bottomView = null
			it.toggleButton = null
			it.actionBarView = null
			it.toggleLabel = null
			it.toggleContainer = null
			initialLoadDone = false
		}
		adapter.clearItems()
		scrollListener!!.reset()
		super.onDestroyView()
	}

	override fun showMessage(message: String) {
		NetworkErrorUi.showDisplayCodeError(context, message)
	}


	override fun setBanners(categoryDisplays: List<CategoryDisplay>, error: Int) {
		if (categoryDisplays.isNotEmpty()) {
			// An empty list leaves the nav bar in its current state rather than hiding it.
			navBarView!!.setNavItems(categoryDisplays, error)
			navBarView!!.visibility = View.VISIBLE
		}
	}

	override fun showSalePages(
		layoutTemplateData: LayoutTemplateData?,
		salePageLists: List<ProductCardEntity>
	) {
		// A full result replaces the list, so the items and the scroll listener's paging state are
		// cleared first.
		adapter.clearItems()
		scrollListener!!.reset()

		layoutTemplateData?.let {
			recyclerView!!.setHasHeaderPicture(true)
			val headerItem = PictureItem(layoutTemplateData, categoryId)
			// the header always sits at position 0; replace it if one is already shown
			if (ProductCardAdapter.ViewType.fromId(adapter.getItemViewType(0)) == ProductCardAdapter.ViewType.HEADER) {
				adapter.items.set(0, headerItem)
			} else {
				adapter.items.add(0, headerItem)
			}
			adapter.notifyDataSetChanged()
		}

		// The empty state appears only when the result is empty and no header was added; a header
		// on its own keeps the list visible.
		if (salePageLists.isNotEmpty()) {
			adapter.addItems(salePageLists)
		} else if (adapter.itemCount == 0) {
			recyclerView!!.visibility = View.GONE
			emptyView!!.setEmptyImage(R.drawable.bg_null_category)
			emptyView!!.visibility = View.VISIBLE
		}
		// Sends the screen view deferred in onActivityCreated exactly once, then clears the flag
		// so later results do not send it again.
		if (gaScreenSent) {
			gaScreenSent = false
			AnalyticsManager.getInstance().sendScreenView(getString(R.string.fa_sale_page_category), categoryTitle, categoryId.toString(), false)
		}
	}

	override fun getFilterState(): TelreMexLoader? {
		return presenter
	}

	fun onEventMainThread(event: SalePageHeadClickEvent) {
		val layoutTemplateData = event.layoutTemplateData
		// If no route is found for the clicked header, the navigator is null and nothing happens.
		val navigator = NyRouter.routeMetaForLayout(layoutTemplateData)
		navigator?.navigate(activity, null)
	}

	override fun loadMore() {
		// Paging continues while fewer items are loaded than the reported total: 40 of 120
		// requests more, 120 of 120 stops. The busy flag blocks overlapping requests.
		if (presenter!!.isLoadingMore) return
		if (presenter!!.salePageItems.size < presenter!!.totalCount) {
			presenter!!.isLoadingMore = true
			// The scope exists only between onStart and onStop; without it, the call returns
			// before requesting a page.
			val scope = presenter!!.scope ?: return
			presenter!!.loadMoreTelreMex(false)
		}
	}

	override fun onPageLoaded() {
		floatingToolbox?.visibility = View.GONE
	}

	override fun onRefresh() {
		// Empties the shared category cache so the reload fetches category data again instead of
		// using stale entries.
		CategoryCache.instance.categories = emptyList()
		presenter!!.loadTelreMex()
	}

	override fun onResume() {
		super.onResume()
		if (parentFragment != null) {
			if (visibleToUser) {
				sendGaScreen()
			}
		} else {
			// On the first resume of a top-level screen, the filter state is seeded from the
			// navigation arguments before loading. Each single pay or shipping string becomes a
			// one-element set, or an empty set when the string is empty.
			if (!presenter!!.isLoaded) {
				val filterArg = filterArgument
				val filterInfo = presenter!!.uiState
				val selectedOption = filterInfo.selectedOption
				presenter!!.uiState = filterInfo.copy(selectedOption = selectedOption.copy(
					minPrice = filterArg.minPrice,
					maxPrice = filterArg.maxPrice,
					payType = listOf(filterArg.payType).filter { it.isNotEmpty() }.toHashSet(),
					shippingType = listOf(filterArg.shippingType).filter { it.isNotEmpty() }.toHashSet(),
					selectedTags = filterArg.selectedTags
				)
				)

				presenter!!.initialTelreMexLoad(!hideShare)
			}
			sendGaScreen()
		}
		// Redraws the cards on every resume, whether or not anything was loaded.
		adapter.notifyDataSetChanged()
	}

	override fun onSaveInstanceState(outBundle: Bundle) {
		super.onSaveInstanceState(outBundle)
		outBundle.putBoolean("com.torlanix.salepagelistfragment.ga", gaScreenSent)
	}

	override fun onStart() {
		super.onStart()
		val telreMexPresenter = presenter!!
		// onStop cancels the job, so a new job and main-thread scope are made whenever the current
		// one is missing or cancelled, and presenter work is tied to the started state.
		val currentJob: Job? = telreMexPresenter.scopeJob
		if (currentJob == null || currentJob.isCancelled) {
			val job = kotlinx.coroutines.Job()
			telreMexPresenter.scope = CoroutineScope(Dispatchers.Main.plus(job))
			telreMexPresenter.scopeJob = job
		}
		if (listMode != null) radioBanner!!.setCheckedMode(listMode!!)
		// Registration makes onEventMainThread receive header clicks while started; onStop
		// unregisters, keeping the calls paired.
		EventBus.getDefault().register(this)
	}

	override fun onStop() {
		super.onStop()
		val telreMexPresenter = presenter!!
		val currentJob: Job? = telreMexPresenter.scopeJob
		if (currentJob != null) {
			currentJob.cancel()
		}
		EventBus.getDefault().unregister(this)
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		if (savedInstanceState != null) {
			// Uses the key written in onSaveInstanceState, so the deferred screen-view state
			// survives recreation.
			gaScreenSent = savedInstanceState.getBoolean("com.torlanix.salepagelistfragment.ga")
		}
	}


	override fun showActivity(activity: ActivityStarter) {
		activity.start(this.activity)
	}

	override fun updateCategory(title: String, status: String, listModeName: String) {
		categoryTitle = title
		sendGaScreen()
		// A status of "Hide" shows the empty state; any other status shows the list.
		if (status == "Hide") {
			recyclerView!!.visibility = View.GONE
			emptyView!!.setEmptyImage(R.drawable.bg_null_category)
			emptyView!!.visibility = View.VISIBLE
		} else {
			recyclerView!!.visibility = View.VISIBLE
			emptyView!!.visibility = View.GONE
		}
		// A list mode from the server applies only when the arguments gave none and the server
		// name is not empty.
		if (listMode == null && listModeName.isNotEmpty()) {
			listMode = ListMode.getListMode(listModeName)
			radioBanner!!.setCheckedMode(listMode!!)
		}
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
