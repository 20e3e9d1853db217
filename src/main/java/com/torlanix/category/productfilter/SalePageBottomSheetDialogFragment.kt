/*
 * Shows a product filter as a bottom sheet dialog and supplies that filter's repository. onAttach
 * stores the context that getRepository later passes to CategoryFilterRepository, so the
 * repository can only be built after attach. onViewCreated puts a ProductFilterFragment into the
 * inflated layout's container. It then hands the close, clear and confirm buttons to
 * SalePageFilterClickListener, each with this dialog and a different integer code. The filter view
 * model is resolved from the child fragments rather than from this dialog.
 */
package com.torlanix.category.productfilter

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
import app.salepage.list.TelreMexParams
import app.salepage.list.TelreMexPresenter
import app.theme.ThemeManager
import category.filter.SalePageFilterCallback
import category.filter.TelreMexFilterInfo
import category.CategoryFilterRepository
import category.filter.SalePageFilterClickListener
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.productfilter.ProductFilterFragment

class SalePageBottomSheetDialogFragment : NyBottomSheetDialogFragment(), ProductFilterRepositoryProvider {

    /**
     * Set only in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var attachedContext: Context
    /**
     * The filter lambda accepts only children that are ProductFilterFragment instances, such as
     * the one placed in the container by onViewCreated.
     */
    internal val productFilterViewModel: ProductFilterViewModel by ChildFragmentViewModelDelegate(
        viewModelClass = ProductFilterViewModel::class,
        fragment = this,
        filter = { it is ProductFilterFragment },
    )


    /**
     * The categorySetup lambda reads the parent's presenter only when it runs, not when the
     * repository is built. It therefore sees the tag, category and option selected at that moment.
     */
    override fun getRepository(): ProductFilterRepository {
        // With no SalePageFilterCallback parent, a repository with empty TelreMexFilterInfo
        // and a categorySetup returning null is used; requireParentFragment still throws when this
        // dialog has no parent fragment.
        return (requireParentFragment() as? SalePageFilterCallback)?.let { callback ->
            CategoryFilterRepository(
                context = attachedContext,
                nyInfo = callback.getFilterInfo(),
                categorySetup = {
                    val telreMexPresenter = callback.getFilterState() as TelreMexPresenter
                    with(telreMexPresenter) {
                        // 利用選中的分類再次讀取儲存的filter
                        val params = TelreMexParams(
                            shopCategoryId = tagId,
                            sort = selectedCategory,
                            isCuratorable = false,
                            filter = uiState.selectedOption,
                            locationId = filterId,
                        )
                        // Refetches from page 0 with the presenter's current tag, category, sort
                        // and location so the filter panel reflects the saved filter for the
                        // selected category.
                        mRepo.loadMoreProductTags(
                            shopId = categoryId,
                            categoryId = tagId,
                            param = params,
                        )
                    }
                },
            )
        } ?: kotlin.run {
            CategoryFilterRepository(
                context = attachedContext,
                nyInfo = TelreMexFilterInfo(),
                categorySetup = { null },
            )
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false returns the inflated view itself without adding it to container; the
        // dialog base class decides where it is attached.
        return inflater.inflate(
            LayoutRes2.salepage_list_product_filter_fragment,
            container,
            false,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getRepository depends on this being assigned before it is called.
        attachedContext = context
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 75%螢幕高度
        val productFilterFragment = ProductFilterFragment(null).also {
            // The height is truncated by toInt; for example, 1999 pixels gives 1499.25, which
            // becomes 1499.
            it.contentHeight = (view.context.resources.displayMetrics.heightPixels * 0.75).toInt()
        }
        // Using replace means a recreated view swaps out any earlier child instead of stacking a
        // second one. commitAllowingStateLoss does not throw if state has already been saved, but
        // the change may then be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(
                ViewIds.fragment_container,
                productFilterFragment,
            )
            .commitAllowingStateLoss()
        // Each button gets its own listener, told apart only by the integer code: 0 here, 2 for
        // confirm and 1 for clear.
        view.findViewById<TextView>(ViewIds.product_filter_close_icon)
            .setOnClickListener(SalePageFilterClickListener(this, 0))
        view.findViewById<Button>(ViewIds.product_filter_confirm_button)
            .also {
                // also returns the same button, so the click listener below is set on the themed
                // instance.
                ThemeManager.getInstance()
                    .applyButtonTheme(it)
            }
            // The filter is read before dismissing so the child view model is still reachable.
            .setOnClickListener(SalePageFilterClickListener(this, 2))
        view.findViewById<TextView>(ViewIds.product_filter_clear_filter_button)
            .setOnClickListener(SalePageFilterClickListener(this, 1))
    }
}
