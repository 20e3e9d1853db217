/*
 * Holds the Compose state for a brand's sale-page screen and fills it from BrandTelreMexRepo. Each
 * fetch builds its request from pageNumber, categoryState and the selected filter option. It then
 * writes the total size into selectedIndex, the price bounds and tag groups into priceFilter, and
 * the mapped product cards into salePages. Any state that shapes a request must be set before the
 * fetch starts.
 */
package brand.salepage

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.productcard.ProductCardEntity
import app.salepage.list.TelreMexParams
import brand.BrandImageInfo
import brand.BrandPromotionData
import brand.ProductBrandFilterDataHolder
import category.filter.FilterItemState
import search2.CategoryData
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.category.SalePageOrderType
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch
import product.sale.ProductCardAttribute
import productbrand.category.ui.LayoutMode
import productbrand.category.ui.UiState
import producttag.TagGroup
import sharing.ShareDialogData

class BrandTelreMexViewModel(
    internal val brandId: String,
    categoryId: Int?,
    category: SalePageOrderType? = null,
    val repo: BrandTelreMexRepo = BrandTelreMexRepo(),
) : ViewModel() {

    // ==== ui ====
    internal val layoutMode: MutableState<LayoutMode> = mutableStateOf(
        LayoutMode.Grid,
    )
    /**
     * Starts with only the brand id and three empty strings, and this class never replaces it.
     */
    val brandInfo: MutableState<BrandImageInfo> = mutableStateOf(
        BrandImageInfo(
            brandId,
            "",
            "",
            "",
        ),
    )
    val tagGroups: MutableState<List<BrandPromotionData>> = mutableStateOf(
        emptyList(),
    )
    val salePages: MutableState<List<ProductCardEntity>> = mutableStateOf(
        emptyList(),
    )
    val loadState: MutableState<UiState> = mutableStateOf(
        UiState.Loading,
    )

    // ==== util ====
    val selectedIndex: MutableState<Int> = mutableStateOf(
        -1,
    )
    val priceFilter: ProductBrandFilterDataHolder = ProductBrandFilterDataHolder(
        brandId,
    )
    val categoryState: MutableState<SalePageOrderType?> = mutableStateOf(
        category,
    )
    /**
     * Sent as shopCategoryId, and a null categoryId starts it at 0.
     */
    val pageNumber: MutableState<Int> = mutableStateOf(
        categoryId ?: 0,
    )
    /**
     * The total number of the brand's sale pages; selectedIndex holds it.
     */
    val salePageTotalCount: State<Int>
        get() = selectedIndex
    val errorState: MutableState<CategoryData?> = mutableStateOf(
        null,
    )

    // ==== component ====
    val shareData: MutableLiveData<ShareDialogData?> = MutableLiveData(
        null,
    )

    /**
     * Passed to every product card mapping, so a change here shows only from the next fetch.
     */
    internal var imageSpec: ProductCardAttribute = ProductCardAttribute(
        isFavButtonVisible = true,
        isShoppingCartButtonVisible = true,
        imgRatio = "1:1",
    )
    /**
     * The tag list kept by loadMoreProductTags, which no other code here resets.
     */
    private var cachedTags: List<TagGroup> = emptyList()

    fun fetchTelreMexData()
    {
        viewModelScope.launch {
            val enableToast = false
            try {
                loadState.value = UiState
                    .Loading
                val response = repo.initTelreMexData(
                    request = buildRequestParams(),
                )
                // A missing response part and a missing total both give -1. For example, a null
                // telreMexResponse gives -1, and a totalSize of 42 gives 42.
                selectedIndex.value = response.telreMexResponse?.totalSize.let {
                    it ?: -1
                }
                // copy keeps selectedOption and every other field, so the user's chosen filter
                // survives the reload.
                priceFilter.filterInfo.value = priceFilter.filterInfo.value.copy(
                    priceLowerBound = response.minPrice,
                    priceUpperBound = response.maxPrice,
                    productTagGroups = response.productTagsGroups,
                )
                salePages.value = response.products.map {
                    ProductCardEntity.fromProductCardData(
                        it,
                        imageSpec,
                    )
                }
            } catch (e: Throwable) {
                if (enableToast) {
                    ErrorHandler.handleError(e)
                }
                Log.e(
                    "BrandTelreMex",
                    "bff/loadBrandTelreMex: get telreMex error. error: ${e.stackTrace}",
                    e,
                )
                // Only a DisplayCodeException carries a display code for the error state, so other
                // failures skip this step.
                if (e is DisplayCodeException) {
                    loadState.value = UiState
                        .Error(e.displayCode)
                }
                // Clears the previous products so that a failed load does not keep showing old
                // cards.
                salePages.value = emptyList()
            } finally {
                loadState.value = UiState
                    .Empty
            }
        }
    }

    /**
     * Returns the cached list when it is non-empty, and otherwise fetches and stores the result.
     * An empty result is stored but still counts as uncached, so the next call fetches again.
     */
    suspend fun loadMoreProductTags(): List<TagGroup> {
        return cachedTags
            .takeIf {
                it.isNotEmpty()
            } ?: repo.loadMoreProductTags(
            brandId = 0,
            request = buildRequestParams(),
        ).also {
            cachedTags = it
        }
    }

    /**
     * Applies the filter chosen in the filter sheet and reloads the first page.
     */
    fun onInstantFilterChanged(filter: FilterItemState) {
        // Replaces only selectedOption and keeps the price bounds and tag groups.
        // fetchTelreMexData then reads the new option through buildRequestParams.
        priceFilter.filterInfo.value = priceFilter.filterInfo.value.copy(selectedOption = filter)
        fetchTelreMexData()
    }

    /**
     * Reads the state at call time, so each request reflects every change made before it.
     * isCuratorable is always false here.
     */
    internal fun buildRequestParams(): TelreMexParams {
        return TelreMexParams(
            shopCategoryId = pageNumber.value,
            sort = categoryState.value,
            isCuratorable = false,
            filter = priceFilter.filterInfo.value.selectedOption,
        )
    }

}
