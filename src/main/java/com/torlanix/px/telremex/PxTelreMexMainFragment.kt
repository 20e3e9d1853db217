package com.torlanix.px.telremex

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config.AppConfig
import app.databinding.ServiceDropDownViewBinding
import app.menu.MenuItemFactory
import app.observers.ObserverDispatcher
import app.resources.StringIds
import app.salepage.list2.PxTelreMexViewModelFactory
import app.salepage.list2.TelreMexMainObserver
import app.salepage.list2.fetchShareLink
import app.salepage2.OrderByDataWrapper
import app.salepage2.PxTelreMexRepository
import com.google.android.material.tabs.TabLayout
import com.torlanix.R
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.base.views.custom.ScrimView
import com.torlanix.px.service.ServiceDropDownView
import com.torlanix.px.telremex.data.ServicePageWrapper
import creditcard.promotion.ViewClickHandler
import kotlinx.coroutines.launch
import product.sale.ServiceType
import share.ShareListener
import shoppingprice.ShoppingPriceHintView

/**
 * The PX mall's sale page list: the shop's categories as chips, a tab and a page for each PX
 * service, and in the action bar the service picker, sharing and the grid/list switch.
 * The arguments are [PxTelreMexMainFragmentArgs].
 */
class PxTelreMexMainFragment : RetrofitActionBarFragment() {

    val viewModel: PxTelreMexMainViewModel by viewModels {
        PxTelreMexViewModelFactory(PxTelreMexRepository(AppConfig.maxCount, requireContext().applicationContext))
    }

    private val pageViewModel: PxTelreMexViewModel by viewModels()

    lateinit var binding: ServiceDropDownViewBinding

    /** The grid/list switch; shows the icon of the layout it switches to. */
    lateinit var switchModeBtn: IconTextView

    /** The category asked for in the arguments. */
    val categoryId: Int
        get() = PxTelreMexMainFragmentArgs.fromBundle(requireArguments()).selectedCategory

    /** End margin of the category chips, in dp. */
    val collapseOffset: Float = 44f

    var selectedType: ServiceType = ServiceType.NoService

    var selectedTab: ServicePageWrapper? = null

    var orderByData: OrderByDataWrapper? = null

    /** Set to let the next refresh request pass without reloading. */
    var skipNextRefresh = false

    /** Cleared after the first service change, which is the one the page opened with. */
    var isInitialSelection = true

    val progressBarDialog: ProgressDialog by lazy { ProgressDialog(requireContext()) }

    /** The cart's price hint bar for the service shown, at the page's foot. */
    lateinit var priceHint: ShoppingPriceHintView

    fun mainViewModel(): PxTelreMexMainViewModel = viewModel

    fun salePageViewModel(): PxTelreMexViewModel = pageViewModel

    fun telreMexViewModel(): PxTelreMexViewModel = pageViewModel

    /** The key the service pages report their service under. */
    fun pageKey(): String = categoryId.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PxTelreMexMainFragmentArgs.fromBundle(requireArguments()).serviceType?.let { selectedType = it }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.px_telremex_main_fragment, container, false)
        binding = ServiceDropDownViewBinding(
            root as ConstraintLayout,
            root.findViewById<LinearLayout>(R.id.container_sub_category),
            root.findViewById(R.id.placeholder_sub_category),
            root.findViewById<RecyclerView>(R.id.px_service_recyclerview),
            root.findViewById<ConstraintLayout>(R.id.px_header_layout),
            root.findViewById<IconTextView>(R.id.px_switch_mode_button),
            root.findViewById<ScrimView>(R.id.scrim_view),
            root.findViewById<ServiceDropDownView>(R.id.px_service_drop_down_view),
            root.findViewById<TabLayout>(R.id.tabLayout_category),
            root.findViewById<ViewPager2>(R.id.viewpager_category),
        )
        switchModeBtn = root.findViewById(R.id.px_switch_mode_button)
        switchModeBtn.setOnClickListener(ViewClickHandler(this))
        priceHint = ShoppingPriceHintView(requireActivity()).apply { viewFrom = getString(StringIds.fa_sale_page_category) }
        root.addView(priceHint, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pager, service tabs, chips and the page setup.
        ObserverDispatcher(this, view).onChanged(null)
        viewModel.toastEvent.observe(viewLifecycleOwner, TelreMexMainObserver(this, 0))
        viewModel.orderByData.observe(viewLifecycleOwner, TelreMexMainObserver(this, 1))
        pageViewModel.layoutMode().observe(viewLifecycleOwner, TelreMexMainObserver(this, 2))
        viewModel.categoryNoMatch.observe(viewLifecycleOwner, TelreMexMainObserver(this, 6))
        viewModel.shareLink.observe(viewLifecycleOwner, TelreMexMainObserver(this, 7))
        viewModel.loadCategories(categoryId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        (MenuItemFactory.create(requireActivity(), menu, MenuAction.Share).actionProvider as? ShareActionProvider)?.listener =
            object : ShareListener {
                override fun onShare() {
                    progressBarDialog.show()
                    viewLifecycleOwner.lifecycleScope.launch { fetchShareLink(true, viewModel) }
                }
            }
    }

    /** Shows view in the action bar in place of the title. */
    fun setActionBarCustomView(view: View) {
        actionBarHelper.setCustomViewLeft(view, appCompatActivity)
    }

    /** Shows categoryId as the selected chip. */
    fun updateCategoryTab(categoryId: Int) {
        val index = viewModel.categoryList.value.indexOfFirst { it.categoryId == categoryId }
        binding.root.findViewById<LinearLayout>(R.id.container_sub_category)?.getChildAt(0)?.let {
            (it as? torlenia.ChipScrollTarget)?.scrollToChip(index)
        }
    }

    /** Shows the page's list from its top for the category now selected. */
    fun updateSubCategoryTab(categoryId: Int) {
        onScrollToPosition()
    }

    fun updatePageState(position: Int) {
        viewModel.servicePages.value?.getOrNull(position)?.let { selectedTab = it }
    }

    fun updateTabState(position: Int) {
        view?.findViewById<TabLayout>(R.id.tabLayout_category)?.getTabAt(position)?.select()
    }

    fun selectService(service: ServicePageWrapper) {
        selectedTab = service
        selectedType = service.type
        if (::priceHint.isInitialized) priceHint.setServiceType(service.type, null)
    }

    /** The list was scrolled back to its top. */
    fun onScrollToPosition() {
        binding.root.requestLayout()
    }

    /** Reloads every page, e.g. after the retail store changed. */
    fun refreshTelreMex() {
        viewModel.refresh()
    }

    /** The service changed after the first selection: the list starts from its top. */
    fun onServiceChanged() {
        onScrollToPosition()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(getString(StringIds.fa_sale_page_category))
        priceHint.setServiceType(selectedType, null)
    }
}
