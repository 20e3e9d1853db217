/*
 * Shows a product list built from the ids of recently browsed sale pages and lets the user switch
 * it between large, grid and list layouts. The ids are read from shared preferences on every
 * resume, joined into one comma-separated string and handed to the view model, or the empty view
 * is shown when there are none. The view model's results and loading flag flow back through
 * observers registered in onCreateView. The chosen layout is kept in curListMode, which onStart
 * pushes back into the radio banner. The item decoration is one shared instance that
 * createItemDecoration reconfigures on each layout change.
 */
package com.torlanix.category.salepagelisthistory

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.prefs.SharedPrefsWrapper
import app.theme.ActionBarElevation
import app.theme.ColorUtils
import app.theme.DisplayUtils
import app.theme.ThemeManager
import app.ui.ImageScrollListener
import analytics.AnalyticsTracker
import com.torlanix.R
import app.order.ListMode
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.category.RadioBannerMode
import com.torlanix.category.newcategory.ProductCardAdapter
import com.torlanix.category.newcategory.ProductCardAdapter.ViewType
import com.torlanix.category.newcategory.RadioBannerV2
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import decoration.TabItemDecoration
import app.valnevik.ValneVikClickListener
import app.valnevik.ValneVikObserver
import app.valnevik.TelreMexHistoryRepo
import app.valnevik.TelreMexHistoryViewModel
import history.SalePageListHistoryViewModelFactory
import layout.items.ItemClickListener
import app.router2.ProductPageRoutes
import tabbar.TabBarController
import tracking.SaleListHistoryTracking

/**
 * 瀏覽紀錄商品清單
 */
class TelreMexHistoryFragment :
        RetrofitActionBarFragment() {

    /**
     * The lazy view lookups below all go through root, so none may be touched before onCreateView
     * assigns it.
     */
    lateinit var root: View
    val recyclerView: TripleLayoutRecyclerView by lazy {
        root.findViewById(R.id.recyclerview)
    }
    internal val progressBar: ProgressBar by lazy {
        root.findViewById(R.id.progressbar)
    }
    internal val radioBanner: RadioBannerV2 by lazy {
        root.findViewById(R.id.salepage_list_radiogroup)
    }
    val emptyView: TorlanixEmptyView by lazy {
        root.findViewById(R.id.history_empty_view)
    }
    private val tabBar: LinearLayout by lazy {
        root.findViewById(R.id.salepage_list_history_tabbar)
    }
    private val clearLayout: View by lazy {
        root.findViewById(R.id.salepage_list_history_clear_layout)
    }
    private val clearButtonText: TextView by lazy {
        root.findViewById(R.id.salepage_list_history_clear_button_txt)
    }
    val presenter: ProductCardAdapter by lazy { ProductCardAdapter() }

    lateinit var prefs: SharedPreferences
    lateinit var curListMode: ListMode
    lateinit var tabBarController: TabBarController
    val itemDecoration: TabItemDecoration by lazy {
        TabItemDecoration()
    }

    /**
     * The view model is built with a new TelreMexHistoryRepo through the factory.
     */
    val viewModel: TelreMexHistoryViewModel by viewModels {
        SalePageListHistoryViewModelFactory(TelreMexHistoryRepo())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // prefs is assigned only while an activity is attached, and onResume reads it
        // unconditionally.
        if (activity != null) {
            prefs = SharedPrefsWrapper(requireContext())
        }

        // The arguments must carry a ListMode under this key, or the cast to the non-null type
        // throws.
        curListMode = arguments?.getSerializable("com.torlanix.extra.listMode") as ListMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        root = inflater.inflate(R.layout.salepage_list_history, container, false)

        radioBanner.setRadioBannerOnClickListener(object : RadioBannerV2.OnModeChangeListener {
            override fun onModeChanged(mode: RadioBannerMode) {
                // createItemDecoration returns the same shared decoration each time, so it is
                // removed here first to keep it from being attached twice.
                recyclerView.removeItemDecoration(itemDecoration)
                recyclerView.invalidateItemDecorations()
                when (mode) {
                    RadioBannerMode.LARGE -> {
                        // LARGE maps to one column and ListMode.BRIEF, GRID to two columns and
                        // STANDARD, and any other mode to one column and LIST.
                        recyclerView.addItemDecoration(createItemDecoration(
                            this@TelreMexHistoryFragment, mode
                        ))
                        recyclerView.setViewSpan(1)
                        presenter.setViewType(ViewType.LARGE)
                        curListMode = ListMode.BRIEF
                    }
                    RadioBannerMode.GRID -> {
                        recyclerView.addItemDecoration(createItemDecoration(
                            this@TelreMexHistoryFragment, mode
                        ))
                        recyclerView.setViewSpan(2)
                        presenter.setViewType(ViewType.GRID)
                        curListMode = ListMode.STANDARD
                    }
                    else -> {
                        // createItemDecoration reads tabBarController, so a mode change must not
                        // arrive before it is assigned further down.
                        recyclerView.addItemDecoration(createItemDecoration(
                            this@TelreMexHistoryFragment, mode
                        ))
                        recyclerView.setViewSpan(1)
                        presenter.setViewType(ViewType.LIST)
                        curListMode = ListMode.LIST
                    }
                }
                // Rebinds every card so the new view type takes effect.
                presenter.notifyDataSetChanged()
            }
        })

        clearLayout.setOnClickListener(ValneVikClickListener(this, 1))

        clearButtonText.setTextColor(
            ThemeManager.getInstance().getBrandSecondColor(ColorUtils.defaultColor())
        )

        // Starts with a two-span grid, and later span changes go through setViewSpan.
        recyclerView.layoutManager = GridLayoutManager(activity, 2)

        presenter.setFrom(getString(R.string.ga_data_category_favorite_history))
        presenter.setPageType(getString(R.string.fa_sale_page_history))

        presenter.imageLoader = SaleListHistoryTracking()
        presenter.cardListener = object : ItemClickListener {
            override fun onItemClick(salePageId: Int, salePageTitle: String, position: Int) {
                // Only the sale page id is used; the title and position are ignored.
                ProductPageRoutes.toSalePage(salePageId).navigate(activity, null)
            }
        }

        // Pull-to-refresh is turned off, so the list reloads only on resume.
        root.findViewById<SwipeRefreshLayout>(R.id.ptr_layout).isEnabled = false

        recyclerView.adapter = presenter

        // The tab bar is given its height and a 3dp margin; the controller's height plus margin
        // later becomes the decoration offset.
        tabBarController = TabBarController(
            tabBar,
            DisplayUtils.getDimensionPixelSize(R.dimen.hostory_list_tabbar_height),
            DisplayUtils.dpToPx(3f, resources.displayMetrics)
        )

        recyclerView.addOnScrollListener(ImageScrollListener(tabBarController))

        // Both observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed.
        viewModel.telreMex.observe(viewLifecycleOwner,
            ValneVikObserver(
                this@TelreMexHistoryFragment,
                0
            )
        )

        viewModel.isLoading.observe(viewLifecycleOwner,
            ValneVikObserver(
                this@TelreMexHistoryFragment,
                1
            )
        )
        return root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance2().logViewPage(getString(R.string.fa_sale_page_history), null, null, false)
        // list stays null when the preference is missing, which leads to the empty view.
        var list: List<Int>? = null
        val RecentBrows = prefs
                .getString("com.torlanix.browse.record", null)

        if (RecentBrows != null) {
            // For a stored value of "3,7,9" this yields [9, 7, 3], newest first, and the request
            // string becomes "9,7,3". An entry that is not a bare integer makes toInt throw.
            list = toIntList(RecentBrows.split(",".toRegex()))
        }
        // A value made only of blank entries, such as "", filters to an empty list and also shows
        // the empty view.
        if (list != null && list.isNotEmpty()) {
            // Strips whitespace and brackets from the list's string form, so [12, 34] is sent as
            // "12,34". What filterNotNull does to the list is taken as given here.
            val str = list.filterNotNull().toString().replace("[\\s\\[\\]]".toRegex(), "")
            viewModel.loadTelreMexHistory(str)
        } else {
            showEmptyView()
        }
        // Rebinds on every resume, whether or not a load was started.
        presenter.notifyDataSetChanged()
        ActionBarElevation.elevate(tabBar, ActionBarElevation.LevelOne)
    }

    override fun onStart() {
        super.onStart()
        trackScreenName(getString(R.string.ga_screen_name_salepage_history))
        // Restores the layout chosen before the fragment stopped, since onModeChanged keeps
        // curListMode current.
        radioBanner.setCheckedMode(curListMode)
    }

    /**
     * Fills in the empty view's image, title and button listener before making it visible; nothing
     * in this class hides it again.
     */
    fun showEmptyView() {
        emptyView.setEmptyImage(R.drawable.bg_null_recently_browsed)
        emptyView.setTitle(R.string.empty_history_title)
        emptyView.setOnEmptyBtnClickListener(
            ValneVikClickListener(
                this@TelreMexHistoryFragment,
                0
            )
        )
        emptyView.visibility = View.VISIBLE
    }

    companion object {

        // Skips blank entries and returns the ids in reverse order
        private fun toIntList(strings: List<String>): List<Int> {
            // The predicate trims every character up to and including the space, so tabs and
            // newlines also count as blank.
            return strings.filter { element -> 
                "" != element.trim { it <= ' ' }
            }.map { element ->
                element.toInt()
            }.reversed()
        }

        /**
         * Reconfigures the fragment's single TabItemDecoration rather than creating a new one.
         */
        fun createItemDecoration(
            fragment: TelreMexHistoryFragment,
            mode: RadioBannerMode
        ): TabItemDecoration {
            fragment.itemDecoration.mode = mode
            fragment.itemDecoration.setSpacing(R.dimen.xsmall_space)
            // If the tab bar height is 120px and the margin 9px, items are offset by 129px so the
            // first row starts below the tab bar.
            fragment.itemDecoration.setOffset(fragment.tabBarController.tabBarHeight + fragment.tabBarController.tabBarMargin)
            return fragment.itemDecoration
        }
    }
}
