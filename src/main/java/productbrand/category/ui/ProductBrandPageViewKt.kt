/*
 * Builds the brand sale page: a collapsing brand image above a lazy grid whose sticky tab bar
 * holds the filter, category and sort menus. ProductBrandPageView turns view-model state into
 * three menu info holders and passes them to both the sticky header and the grid's full-span menu
 * row. The category and sort callbacks write the new choice into view-model state, then call
 * fetchTelreMexData. They skip the fetch when the choice is unchanged. The grid shows tag groups,
 * then the menu row, then sale page items given the remembered ViewStore, and
 * SalePageLoadMoreEffect requests more items as scrolling nears the end.
 */
package productbrand.category.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.compose.grid.CollapsingStickyHeader
import app.compose.grid.addFullSpanItem
import app.res2.DimenIds
import app.productcard.ProductCardEntity
import brand.BrandMenuCategoryInfo
import brand.BrandMenuFilterInfo
import brand.BrandMenuSortModeInfo
import brand.salepage.BrandTelreMexViewModel
import com.torlanix.category.SalePageOrderType
import viewstore.ClearViewsSuspend
import viewstore.ViewStore

/**
 * Used as the header height whenever the brand has a display name, and also passed to
 * ProductBrandImageView.
 */
internal val expandedHeaderHeight = 90.dp
/**
 * One value serves as the collapse threshold of CollapsingProductBrandView and as the top padding
 * of the sticky tab bar, so changing it moves both.
 */
internal val tabBarTopPadding = 56.dp

@Composable
internal fun ProductBrandPageView(
    brandId: String,
    viewModel: BrandTelreMexViewModel,
    handleClickMenuItem: () -> Unit,
    shareProductBrand: () -> Unit
) {
    // The brand header is hidden until the brand has a display name
    val finalState = remember {
        // Wrapping in derivedStateOf inside remember means readers recompose only when the result
        // flips between 0.dp and 90.dp, not on every brandInfo update; an empty name gives 0.dp
        // and any other name gives 90.dp.
        derivedStateOf {
            if (viewModel.brandInfo.value.brandDisplayName.isEmpty()) {
                0.dp
            } else {
                expandedHeaderHeight
            }
        }
    }

    // These holders are rebuilt on every recomposition. The filter fields are function references,
    // so their values are read when called rather than captured now.
    val filterInfo = BrandMenuFilterInfo(
        isFilterEnable = viewModel.priceFilter.isFilterVisible::value,
        filterSelectedCount = viewModel.priceFilter::getSelectedSize,
        onFilterSelected = { viewModel.onInstantFilterChanged(it) },
        telreMexFilterInfo = viewModel.priceFilter::getInitialFilterInfo,
        loadMoreFilterTag = viewModel::loadMoreProductTags,
    )

    val categoryInfo = BrandMenuCategoryInfo(
        selectCategory = {
            if (viewModel.pageNumber.value != it) {
                // The page number is written before the fetch, so a fetch that reads pageNumber
                // sees the new category; picking the current category does nothing.
                viewModel.pageNumber.value = it
                viewModel.fetchTelreMexData()
            }
        },
        currentCategoryId = viewModel.pageNumber,
        currentCategoryData = viewModel.errorState
    )

    val sortModeInfo = BrandMenuSortModeInfo(
        currentSortMode = viewModel.categoryState,
        selectedMode = {
            if (it is SalePageOrderType && viewModel.categoryState.value != it) {
                // Only SalePageOrderType values are accepted; any other selection, or the mode
                // already active, is ignored without fetching.
                viewModel.categoryState.value = it
                viewModel.fetchTelreMexData()
            }
        }
    )

    Box(modifier = Modifier) {

        val viewStore = remember { ViewStore() }

        // Cached views are cleared whenever the total sale page count changes
        val clearKey: State<Int>? = viewModel.salePageTotalCount
        // When salePageTotalCount is null no effect is launched and the view store is never
        // cleared. Otherwise ClearViewsSuspend runs on first composition and again each time the
        // count changes, because the count is the effect key.
        if (clearKey != null) {
            LaunchedEffect(clearKey.value, ClearViewsSuspend(viewStore))
        }

        CollapsingProductBrandView(
            modifier = Modifier
                .statusBarsPadding()
                .padding(bottom = dimensionResource(id = DimenIds.bottom_navigation_view_height))
                .fillMaxSize(),
            collapsingStroke = finalState,
            collapsingThreshold = tabBarTopPadding,
            collapsingBrandImage = {
                ProductBrandImageView(
                    viewModel.brandInfo,
                    expandedHeaderHeight,
                    tabBarTopPadding,
                    it,
                    handleClickMenuItem,
                    shareProductBrand
                )
            },
            stickyHeader = { collapsingFactor, gridState, scrollingVolume ->
                ProductBrandTabBarStickyHeader(
                    brandId,
                    scrollingVolume,
                    ItemCountLambda(viewModel),
                    gridState,
                    collapsingFactor,
                    viewModel.salePages,
                    filterInfo,
                    categoryInfo,
                    sortModeInfo
                )
            },
            loadMoreListener = {
                SalePageLoadMoreEffect(gridState = it, onLoadMore = LoadMoreLambda(viewModel))
            },
            gridContent = { columnHeight ->
                val brandItems = viewModel.tagGroups.value
                items(
                    count = brandItems.size,
                    span = GridItemSpanLambda2(CategoryMenuSpanLambda, brandItems),
                    contentType = ListItemMapLambda(CategoryMenuKeyLambda, brandItems),
                    itemContent = { LazyGridItemsLambda(brandItems, brandId, this, it) }
                )

                addFullSpanItem {
                    // The full-span item scope is passed in as the receiver the lambda expects.
                    CategoryMenuContentLambda(brandId, filterInfo, sortModeInfo, categoryInfo, viewModel)(this)
                }

                telreMexItems(
                    salePageTotalCount = viewModel.salePageTotalCount,
                    telreMex = viewModel.salePages,
                    loadingStatus = viewModel.loadState,
                    isBrandInvalid = SearchTextEmptyLambda(viewModel),
                    columnHeight = columnHeight,
                    viewType = viewModel.layoutMode,
                    viewCollection = viewStore
                )
            }
        )
    }

}

@Composable
internal fun ProductBrandTabBarStickyHeader(
    brandId: String,
    scrollingVolume: State<Float>,
    itemCountProvider: () -> Int,
    gridState: LazyGridState,
    collapsingFactor: State<Float>,
    salePages: State<List<ProductCardEntity>>,
    filterInfo: BrandMenuFilterInfo,
    categoryInfo: BrandMenuCategoryInfo,
    sortModeInfo: BrandMenuSortModeInfo
) {
    // Reading the factor here subscribes this composable to it, and using it as a remember key
    // rebuilds the derived state whenever the factor changes.
    val factor = collapsingFactor.value
    val showLoadMore = remember(factor, salePages) {
        derivedStateOf(ShowLoadMoreCondition(collapsingFactor, salePages))
    }

    Box(
        modifier = Modifier
            .statusBarsPadding()
            .padding(top = tabBarTopPadding)
    ) {
        with(LocalDensity.current) {
            // The tab bar height is converted to pixels with the current density, e.g. 48.dp at
            // density 2.0 gives 96 px, and that pixel value keys the remembered height provider.
            dimensionResource(id = DimenIds.salepage_list_tabbar_height).toPx()
        }.let {
            CollapsingStickyHeader(
                gridState = gridState,
                expanded = showLoadMore,
                scrollingListener = scrollingVolume,
                contentHeight = remember(it) { FloatValueLambda(it) },
                stickyIndex = itemCountProvider,
                headerContent = { BrandListContentLambda(brandId, filterInfo, sortModeInfo, categoryInfo, salePages) }
            )
        }
    }
}



@Composable
internal fun SalePageLoadMoreEffect(
    gridState: LazyGridState,
    onLoadMore: () -> Unit
) {
    // Reading the index subscribes to scrolling, and a new derived state is created each time the
    // first visible index changes.
    val currentIndex = gridState.firstVisibleItemIndex
    val derivedState = remember(currentIndex) {
        derivedStateOf(GridNearEndCheck(gridState))
    }

    // Keyed on the Boolean, the effect relaunches only when it changes, so onLoadMore runs once
    // per move into the near-end region, not once per frame or per new index while staying there.
    LaunchedEffect(derivedState.value) {
        if (derivedState.value) {
            onLoadMore()
        }
    }
}
