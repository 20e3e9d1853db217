/*
 * Drives a sale-page product list screen by loading category navigation, the product list, brand
 * promotion and tags, and pushing each result to TelreMexView. initialTelreMexLoad combines the
 * pay shipping type with the category navigation state and stores both into presenter state. It
 * then updates banners and sub-categories and calls loadTelreMex. loadTelreMex replaces
 * salePageItems, layout templates, sort order and filter bounds from the first page, and the
 * load-more extension appends to that state. Every coroutine runs in scope, so nothing starts
 * while it is null.
 */
package app.salepage.list

import android.util.Log
import app.config.CmsConfig
import app.productcard.ProductCardEntity
import category.filter.TelreMexFilterInfo
import category.filter.TelreMexLoader
import torlenia.SubCategoryWrapper
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.category.SalePageOrderType
import com.torlanix.data.model.layout.LayoutTemplateData
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import product.sale.ProductCardAttribute

class TelreMexPresenter(
    internal val view: TelreMexView,
    internal val categoryId: Int,
    internal val tagId: Int,
    internal var selectedCategory: SalePageOrderType?,
    internal val filterId: Int?,
    internal val mRepo: TelreMexRepo,
) : TelreMexLoader {

    @JvmField
    var isLoaded: Boolean = false

    var categoryTitle = ""
        private set

    /**
     * Cleared in the load-more extension's finally block, whatever the outcome of that request.
     */
    internal var isLoadingMore = false

    internal var uiState =
        TelreMexFilterInfo()

    /**
     * Stays null until the combined navigation flow first emits. While it is null, both the
     * first-page and load-more requests are skipped, and otherwise its value is sent as the
     * isCuratorable parameter.
     */
    internal var showTagCategory: Boolean? = null

    /**
     * Holds -1 until a first page carrying sale-page info sets it from totalSize.
     */
    internal var totalCount = -1

    /**
     * Cleared and refilled on each first-page emission, and its size is the skip offset for the
     * next page.
     */
    internal val salePageItems = ArrayList<ProductCardEntity>()

    private val layoutTemplates = ArrayList<LayoutTemplateData>()

    /**
     * The job [scope] runs on; the screen cancels it when stopped and makes a new one on start.
     */
    var scopeJob: Job? = null

    /**
     * Assigned on each first-page emission, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var productCardAttribute: ProductCardAttribute

    /**
     * When null, every launch in this class is skipped by the safe call.
     */
    var scope: CoroutineScope? = null

    override fun initialTelreMexLoad(isInitialLoad: Boolean) {
        scope?.launch {
            try {
                // isInitialLoad is passed to the repository unchanged.
                val categoryList = mRepo.getCategoryList(categoryId, tagId, isInitialLoad)
                // combine waits for both flows to emit once, then re-runs on any new value; the
                // pay shipping type is written into uiState before loadTelreMex reads the
                // filter.
                mRepo
                    .fetchPayShippingType(categoryId)
                    .combine(categoryList) { payShippingType, navBarState ->
                        uiState =
                            uiState.copy(
                                selectedOption =
                                    uiState.selectedOption.copy(
                                        payShippingType = payShippingType,
                                    ),
                            )
                        // Must be set before loadTelreMex runs, because the list load is
                        // skipped while this is null.
                        showTagCategory = navBarState.isSearchEnabled
                        navBarState
                    }
                    .collect { categoryNavBarState ->
                        if (categoryNavBarState.isVisible) {
                            // Breadcrumbs are shown only when the navigation state is marked
                            // visible.
                            view.setBanners(categoryNavBarState.breadcrumbs, tagId)
                        }
                        // Sub-category tabs are built here only when the CMS tag-category switch
                        // is off. When the switch is on, loadTelreMex fetches a tag list instead.
                        if (CmsConfig.getInstance().isShowTagCategory.not()) {
                            // All three conditions must hold: the loading flag is set, tags are
                            // present and the selected index is above 0. An index of 0 therefore
                            // never shows sub-categories.
                            if (categoryNavBarState.isLoading &&
                                categoryNavBarState.subCategoryTags.isNotEmpty() &&
                                categoryNavBarState.selectedIndex > 0
                            ) {
                                val subCategoryWrapper =
                                    categoryNavBarState.subCategoryTags.map {
                                        SubCategoryWrapper(
                                            categoryId = it.id,
                                            categoryName = it.name ?: "",
                                            isSelected = (it.id == tagId),
                                            displayName = it.name ?: "",
                                        )
                                    }
                                val selectedIndex = categoryNavBarState.selectedIndex
                                view.setSubCategories(subCategoryWrapper, selectedIndex)
                            }
                        }
                        // Runs on every combined emission, so a new value from either flow reloads
                        // the whole list.
                        loadTelreMex()
                    }
            } catch (throwable: Throwable) {
                // Any failure while building or collecting the flows ends this collection and goes
                // to the shared error handler.
                ErrorHandler.handleError(throwable)
            }
        }
    }

    /**
     * Starts up to three independent coroutines, and a failure caught inside one does not cancel
     * the others.
     */
    override fun loadTelreMex() {
        // Launch a new coroutine in the background and continue
        scope?.launch {
            try {
                // Each promotion emission updates the brand area, and errors are only logged.
                mRepo.queryPromotionByCategoryId(categoryId, tagId)
                    .collect {
                        view.updateBrandState(it)
                    }
            } catch (e: Throwable) {
                Log.e("TelreMexPresenter", "bff/loadTelreMex: ${e.message}", e)
            }
        }

        // only get tag list when the tag category is shown
        if (CmsConfig.getInstance().isShowTagCategory) {
            scope?.launch {
                try {
                    mRepo.fetchAwooTagList(categoryId, tagId)
                        .collect { tags ->
                            view.showTags(tags)
                        }
                } catch (e: Throwable) {
                    Log.e(
                        "TelreMexPresenter",
                        "bff/loadTelreMex: get awoo tag error. error: ${e.message}",
                        e
                    )
                }
            }
        }

        // Launch a new coroutine in the background and continue
        scope?.launch {
            try {
                // The request is skipped entirely while showTagCategory is null, but hideLoading
                // still runs in finally.
                showTagCategory?.let { isShowTagCategory ->
                    mRepo.initTelreMexData(
                        shopId = categoryId,
                        categoryId = tagId,
                        skip = 0,
                        param = TelreMexParams(
                            shopCategoryId = tagId,
                            sort = selectedCategory,
                            isCuratorable = isShowTagCategory,
                            filter = uiState.selectedOption,
                            locationId = filterId,
                        )
                    ).collect {
                        isLoaded = true
                        productCardAttribute = it.productCardAttribute
                        // Clearing first makes each emission replace the list rather than append
                        // to it.
                        salePageItems.clear()
                        layoutTemplates.clear()
                        val layoutList =
                            if (tagId == 0) {
                                listOf()
                            } else {
                                val layoutList = it.layoutTemplates
                                layoutTemplates.addAll(layoutList)
                                layoutList
                            }
                        it.telreMexInfo?.let { salePage ->
                            view.updateCategory(
                                salePage.shopCategoryName ?: "",
                                salePage.statusDef ?: "",
                                salePage.listModeDef ?: "",
                            )
                            // The safe cast leaves selectedCategory null if getByOrderType returns
                            // anything other than a SalePageOrderType. Later load-more requests
                            // send this value as their sort.
                            selectedCategory = SalePageOrderType.getByOrderType(salePage.orderByDef) as? SalePageOrderType
                            view.setOrderType(selectedCategory, isShowTagCategory)
                            totalCount = salePage.totalSize
                            salePage.telreMex.let { productCardDataList ->
                                val productListEntity =
                                    productCardDataList.map { p ->
                                        ProductCardEntity.fromProductCardData(p, productCardAttribute)
                                    }
                                salePageItems.addAll(productListEntity)
                                // Only the last layout template is passed to the view.
                                view.showSalePages(layoutList.lastOrNull(), productListEntity)
                            }
                        }
                        // Price bounds, tag groups and the advanced-filter flag come from the
                        // latest page, while the user's selected options are kept.
                        uiState = uiState.copy(
                            priceLowerBound = it.priceLowerBound,
                            priceUpperBound = it.priceUpperBound,
                            productTagGroups = it.productTagGroups,
                            isAdvancedFilterEnable = it.isAdvancedFilterEnable,
                        )

                        // Resets the repository's cached tags so they count as not yet loaded
                        // after a new first page.
                        mRepo.tagsLoaded = false
                        mRepo.tags = listOf()
                        val optionCount = uiState.selectedOption.countSelected()
                        val isFilterVisible =
                            uiState.productTagGroups.groups.isNotEmpty() || it.isAdvancedFilterEnable
                        view.updateFilterButton(
                            visible = isFilterVisible,
                            filterCount = optionCount
                        )
                        // Becomes empty when the result carries no sale-page info.
                        categoryTitle = it.telreMexInfo?.shopCategoryName ?: ""
                    }
                }
            } catch (e: Throwable) {
                Log.e("TelreMexPresenter", "bff/loadTelreMex: get telreMex error. error: ${e.stackTrace}", e)
                if (e is DisplayCodeException) {
                    view.showMessage(e.code)
                }
            } finally {
                // Hides the loading indicator whether the load succeeded, failed or was skipped.
                view.hideLoading()
            }
        }
    }

}
