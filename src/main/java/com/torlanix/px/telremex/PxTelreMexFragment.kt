/*
 * Shows one service page inside PxTelreMexMainFragment and reads all of its data from the parent's
 * view models, so it only works when hosted by that fragment. On view creation it wires the
 * category list on the left to the parent's categories, sets up a two-column grid of sale pages,
 * and looks up this page's paged rows and empty and loading flags by its ServicePageWrapper
 * argument. Dragging past either end of the list is handed to collectors bound to this fragment.
 * On each resume the cart quantities are fetched again and every card is redrawn.
 */
package com.torlanix.px.telremex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.tagcard.ProductCardScrollTracker
import app.databinding.DragRecyclerBinding
import app.invitecode.binding.MultiObserver
import app.salepage.list2.CategorySelectLambda
import app.salepage.list2.GridSpacingDecoration
import app.salepage.list2.TelreMexObserver
import app.telremex.TelreMexAdapter
import app.theme.DisplayUtils
import category.list.CategorySalePageAdapter
import category.list.PxCategoryWrapper
import com.torlanix.R
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup
import com.torlanix.px.telremex.data.ServicePageWrapper
import com.torlanix.views.TorlanixEmptyView
import kotlinx.coroutines.launch

/**
 * One PX service's page of the mall list: the categories on the left and the selected category's
 * sale pages, paged, as a grid or a list. It lives in [PxTelreMexMainFragment]'s pager, whose view
 * models hold its rows and layout mode.
 */
class PxTelreMexFragment : Fragment() {

    lateinit var binding: DragRecyclerBinding

    val adapter = TelreMexAdapter()

    val salePageAdapter: TelreMexAdapter
        get() = adapter

    /** The category list on the left. */
    val productData = CategorySalePageAdapter()

    lateinit var itemDecoration: GridSpacingDecoration

    val emptyView: TorlanixEmptyView
        get() = binding.emptyView

    var scrollPosition = 0

    var firstVisiblePosition = 0

    /** The mall list's view model, which holds this page's rows. */
    val viewModel: PxTelreMexMainViewModel
        get() = mainFragment.mainViewModel()

    /**
     * requireParentFragment throws when there is no parent, and the cast throws when the parent is
     * of another type.
     */
    private val mainFragment: PxTelreMexMainFragment
        get() = requireParentFragment() as PxTelreMexMainFragment

    /**
     * Without a wrapper stored under PAGE_KEY, a default wrapper stands in. The map lookups in
     * onViewCreated then find a page only if an equal key exists; otherwise their safe calls
     * observe nothing.
     */
    private val page: ServicePageWrapper
        get() = requireArguments().getParcelable(PAGE_KEY) ?: ServicePageWrapper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.px_telremex_fragment, container, false)
        // The binding is assembled by hand from the inflated layout, so the layout's root must be
        // a ConstraintLayout or the cast fails.
        binding = DragRecyclerBinding(
            root as ConstraintLayout,
            root.findViewById(R.id.recyclerview),
            root.findViewById(R.id.px_empty_view),
            root.findViewById<ProgressBar>(R.id.progressbar),
            root.findViewById<TextView>(R.id.px_top_drag_wording),
            root.findViewById(R.id.px_drag_overlay),
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val main = mainFragment
        val mainViewModel = main.mainViewModel()

        val categoryList = view.findViewById<RecyclerView>(R.id.px_category_recyclerview)
        categoryList.layoutManager = LinearLayoutManager(view.context)
        categoryList.adapter = productData
        productData.onItemClick = CategorySelectLambda(main)
        // Each category is rewrapped with an empty sub-category list, keeping its id, name and
        // selection flag.
        mainViewModel.categoryList
            .map { list -> list.map { PxCategoryWrapper(it.categoryId, it.categoryName, emptyList(), it.isSelected) } }
            .observe(viewLifecycleOwner, TelreMexObserver(this, 0))

        val recyclerView = binding.recyclerView
        // The span count of 2 here must match the decoration's column count and the span lookup's
        // full width of 2. Changing one of them alone misaligns the grid.
        val layoutManager = GridLayoutManager(view.context, 2)
        recyclerView.layoutManager = layoutManager
        // The 8dp gap is converted to pixels for the current screen density.
        val spacing = DisplayUtils.dpToPx(8f, resources.displayMetrics)
        itemDecoration = GridSpacingDecoration(2, spacing, spacing, spacing)
        recyclerView.addItemDecoration(itemDecoration)
        adapter.shoppingCartQtyController = ProductCardScrollTracker()
        // This becomes false on the last category, where getNextCategoryId finds no following
        // entry and returns null.
        adapter.shouldShowNextCategory = { mainViewModel.getNextCategoryId() != null }
        adapter.onNearByStocksClick = { salePageId, name, url ->
            // Once the member switched to a store that has it, its product page opens.
            NearbyRetailStoreStocksPopup.newInstance(salePageId, name, url).apply { onStockItemClick = SalePageIdNavigator(view) }
                .show(childFragmentManager, "NearbyRetailStoreStocksPopup")
        }
        recyclerView.adapter = adapter
        // A product card or a list row takes the whole row in list mode.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // For example, in grid mode a product card takes span 1, so two cards share a row,
            // while any other row type takes 2. In list mode every row returns 2 and fills the
            // width.
            override fun getSpanSize(position: Int): Int =
                if (adapter.viewMode == ListLayoutMode.Grid &&
                    adapter.getItemViewType(position) == TelreMexAdapter.ItemViewType.PRODUCT.id
                ) 1 else 2
        }

        // Dragging past the list's end moves on to the next category, past its top back to the
        // previous one.
        binding.dragOverlay.recyclerView = recyclerView
        binding.dragOverlay.setOnBottomDragFinishListener(PrimaryStateCollector(this))
        binding.dragOverlay.setOnTopDragFinishListener(SecondaryStateCollector(this))

        // The rows appear only if the parent view model already holds a paged list for this page
        // when the view is created.
        mainViewModel.pagedLists[page]?.observe(viewLifecycleOwner, TelreMexObserver(this, 1))
        mainViewModel.dataSourceFactories[page]?.let { factory ->
            factory.isEmpty.observe(viewLifecycleOwner, TelreMexObserver(this, 2))
            factory.isLoading.observe(viewLifecycleOwner, TelreMexObserver(this, 3))
        }
        // The observer receives the layout manager and the list so the grid/list mode can be
        // applied to both.
        main.salePageViewModel().layoutMode().observe(
            viewLifecycleOwner,
            MultiObserver(this, layoutManager, recyclerView)
        )
    }

    override fun onResume() {
        super.onResume()
        // The cart may have changed on another screen.
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs in the view lifecycle's scope, so it is cancelled if the view is destroyed
            // before the fetch returns.
            adapter.shoppingCartQtyController?.items = mainFragment.mainViewModel().repo.fetchShoppingCartQty().toMutableList()
            // All rows are redrawn so every card shows the refreshed quantities.
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Whoever creates this fragment must put the ServicePageWrapper in its arguments under
         * this key as a Parcelable.
         */
        const val PAGE_KEY = "com.torlanix.px.telremex.PxTelreMexFragment.page.type"
    }
}
