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
import salepagefilter.SalePageProductFilterRepository
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.productfilter.ProductFilterFragment

class SalePageBottomSheetDialogFragment : NyBottomSheetDialogFragment(), ProductFilterRepositoryProvider {

    /**
     * Set in onAttach, so getProductFilterRepository must not be called before the fragment is
     * attached or access throws.
     */
    private lateinit var attachedContext: Context
    /**
     * Resolves the view model from the child ProductFilterFragment, so it is only usable once that
     * child is added in onViewCreated.
     */
    private val productFilterViewModel: ProductFilterViewModel by ChildFragmentViewModelDelegate(
        viewModelClass = ProductFilterViewModel::class,
        fragment = this,
        filter = { it is ProductFilterFragment },
    )


    override fun getProductFilterRepository(): ProductFilterRepository {
        // With no SalePageFilterCallback parent, a repository with empty TelreMexFilterInfo
        // and a categorySetup returning null is used; requireParentFragment still throws when this
        // dialog has no parent fragment.
        return (requireParentFragment() as? SalePageFilterCallback)?.let { callback ->
            SalePageProductFilterRepository(
                context = attachedContext,
                nyInfo = callback.getFilterInfo(),
                categorySetup = {
                    val telreMexPresenter = callback.getFilterState() as TelreMexPresenter
                    with(telreMexPresenter) {
                        // 利用選中的分類再次讀取儲存的filter
                        val params = TelreMexParams(
                            tagId = tagId,
                            selectedCategory = selectedCategory,
                            isFromCategoryPageWithTag = false,
                            selectedSortOption = uiState.selectedOption,
                            repoFilterId = filterId,
                        )
                        // Refetches from page 0 with the presenter's current tag, category, sort
                        // and filter id so the filter panel reflects the saved filter for the
                        // selected category.
                        repository.fetchTelreMex(
                            categoryId = categoryId,
                            currentPageNum = 0,
                            params = params,
                        )
                    }
                },
            )
        } ?: kotlin.run {
            SalePageProductFilterRepository(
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
        return inflater.inflate(
            LayoutRes2.salepage_list_product_filter_fragment,
            container,
            false,
        )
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
        // 75%螢幕高度
        val productFilterFragment = ProductFilterFragment(null).also {
            // Child content is limited to 75% of screen height, e.g. 2000 px tall screen gives
            // 1500 px.
            it.contentHeight = (view.context.resources.displayMetrics.heightPixels * 0.75).toInt()
        }
        // replace rather than add, so a recreated view does not stack a second filter fragment;
        // commitAllowingStateLoss tolerates committing after state is saved.
        childFragmentManager.beginTransaction()
            .replace(
                ViewIds.fragment_container,
                productFilterFragment,
            )
            .commitAllowingStateLoss()
        view.findViewById<TextView>(ViewIds.product_filter_close_icon)
            .setOnClickListener {
                dismiss()
            }
        view.findViewById<Button>(ViewIds.product_filter_confirm_button)
            .also {
                ThemeManager.getInstance()
                    .applyButtonTheme(it)
            }
            .setOnClickListener {
                // Filter is applied before dismissing so the child view model is still reachable.
                productFilterViewModel.applyFilter()
                dismiss()
            }
        view.findViewById<TextView>(ViewIds.product_filter_clear_filter_button)
            .setOnClickListener {
                // Clearing keeps the sheet open so the user can pick again before confirming.
                productFilterViewModel.clearFilter()
            }
    }
}
