/*
 * Shows the shared product filter list in a bottom sheet for a brand's sale page list. The sheet
 * is the list's repository provider: the child ProductFilterFragment is built without a
 * repository, so it asks this parent, which builds a CategoryFilterRepository from filterListener.
 * That needs the context saved in onAttach, so the child is only added in onViewCreated, after
 * attachment. The close, confirm and clear controls each get a BrandFilterClickListener bound to
 * this sheet.
 */
package com.torlanix.productbrand.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.livedata.ChildFragmentViewModelDelegate
import app.productfilter.ProductFilterRepository
import app.productfilter.ProductFilterRepositoryProvider
import app.productfilter.ProductFilterViewModel
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.theme.ThemeManager
import brand.BrandMenuFilterInfo
import brand.salepage.BrandFilterClickListener
import category.CategoryFilterRepository
import category.filter.TelreMexFilterInfo
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.productfilter.ProductFilterFragment

/**
 * The product filter of a brand's sale page list, built from the brand page's filter info; a
 * confirmed filter goes back through [filterListener]. [filterType] is the shop category the list
 * shows.
 */
class ProductBrandFilterBottomSheetDialogFragment(
    val brandId: String,
    val filterType: Int,
    val filterListener: BrandMenuFilterInfo,
) : NyBottomSheetDialogFragment(), ProductFilterRepositoryProvider {

    /**
     * The fragment manager's constructor when it restores the sheet (rotation, process restore).
     * The page's filter info isn't saved, so such a sheet closes in [onCreate]; the page's filter
     * menu opens a new one.
     */
    constructor() : this("", 0, BrandMenuFilterInfo({ false }, { 0 }, {}, { null }, { emptyList() }))

    /**
     * Saved in onAttach for getRepository, which the child list reaches through its view model
     * factory.
     */
    private lateinit var attachedContext: Context

    /**
     * The view model is found among the child fragments, taking the one that is a
     * ProductFilterFragment, so the sheet works on the same filter state as the list.
     */
    internal val productFilterViewModel: ProductFilterViewModel by ChildFragmentViewModelDelegate(
        viewModelClass = ProductFilterViewModel::class,
        fragment = this,
        filter = { it is ProductFilterFragment },
    )

    override fun getRepository(): ProductFilterRepository {
        // A new repository on each call; without filter info from the brand page it uses an empty
        // TelreMexFilterInfo, and more tags load through filterListener when the repository asks.
        return CategoryFilterRepository(
            context = attachedContext,
            nyInfo = filterListener.telreMexFilterInfo() ?: TelreMexFilterInfo(),
            categorySetup = { filterListener.loadMoreFilterTag() },
        )
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            LayoutRes2.salepage_list_product_filter_fragment,
            container,
            false,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 75% of the screen height
        val productFilterFragment = ProductFilterFragment(null).also {
            it.contentHeight = (view.context.resources.displayMetrics.heightPixels * 0.75).toInt()
        }
        // Replace rather than add, so a second onViewCreated doesn't stack a second list in the
        // container.
        childFragmentManager.beginTransaction()
            .replace(
                ViewIds.fragment_container,
                productFilterFragment,
            )
            .commitAllowingStateLoss()
        view.findViewById<TextView>(ViewIds.product_filter_close_icon)
            .setOnClickListener(BrandFilterClickListener(this, BrandFilterClickListener.ON_CANCEL_CLICK))
        view.findViewById<Button>(ViewIds.product_filter_confirm_button)
            .also {
                ThemeManager.getInstance()
                    .applyButtonTheme(it)
            }
            .setOnClickListener(BrandFilterClickListener(this, 2))
        view.findViewById<TextView>(ViewIds.product_filter_clear_filter_button)
            .setOnClickListener(BrandFilterClickListener(this, BrandFilterClickListener.ON_RESET_CLICK))
    }
}
