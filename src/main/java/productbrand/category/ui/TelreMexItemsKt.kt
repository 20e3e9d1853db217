package productbrand.category.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.compose.grid.addFullSpanItem
import app.productcard.ProductCardEntity
import viewstore.ViewStore

/**
 * The brand's product cards in the current layout mode; once loading is over without products, the
 * empty view, which tells an invalid brand from one without products.
 */
internal fun LazyGridScope.telreMexItems(
    salePageTotalCount: State<Int>?,
    telreMex: State<List<ProductCardEntity>>,
    loadingStatus: State<UiState>,
    isBrandInvalid: () -> Boolean,
    columnHeight: State<Int>,
    viewType: State<LayoutMode>,
    viewCollection: ViewStore,
) {
    val products = telreMex.value
    if (products.isEmpty()) {
        if (loadingStatus.value !is UiState.Loading) {
            addFullSpanItem { TelreMexEmptyView(isBrandInvalid(), columnHeight.value) }
        }
        return
    }
    val itemCount = derivedStateOf { telreMex.value.size }
    val lastLabel = GridLastLabelLambda(itemCount)
    val span = GridItemSpanLambda(viewType)
    items(
        count = products.size,
        key = { lastLabel(it, products[it]) },
        span = { span(this, it, products[it]) },
        contentType = ProductCardKey(products),
        itemContent = { ProductBrandGridItem(products, viewType, itemCount, columnHeight, viewCollection)(this, it) }
    )
}
