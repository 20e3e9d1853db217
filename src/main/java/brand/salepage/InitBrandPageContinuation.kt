/*
 * Loads the brand page in a set order: filters, then brand settings, then sale pages. Fetched pay
 * and shipping options are merged into the selected filter option. The brand settings fill in the
 * brand info, banners, filter visibility and card image spec. Sale pages are fetched only for a
 * named brand. Any failure is reported only when asked, and the load state returns to `Empty` on
 * every path.
 */
package brand.salepage

import com.torlanix.category.SalePageOrderType
import coupon.ticket.store.ErrorHandler
import productbrand.category.ui.UiState
import brand.BrandImageInfo
import search2.PayAndShippingType

suspend fun BrandTelreMexViewModel.initBrandPage(showToastForError: Boolean) {
    try {
        loadState.value = UiState.Loading

        // get filter data from server and apply its pay and shipping options to the selected filter option
        val filterData = repo.fetchQueryFilters(
            priceFilter.filterInfo.value,
            pageNumber.value
        )
        // A missing `payAndShippingType` becomes two empty lists, so the selected option never
        // holds null pay or shipping data.
        priceFilter.filterInfo.value = priceFilter.filterInfo.value.copy(
            selectedOption = priceFilter.filterInfo.value.selectedOption.copy(
                payShippingType = filterData.payAndShippingType
                    ?: PayAndShippingType(emptyList(), emptyList())
            )
        )
        errorState.value = filterData.categoryData

        val brandPageSetting = repo.fetchBrandPageSetting(brandId)
        // A sort value already set is kept, and the server default, or `SalePageOrderType.c`, only
        // fills an empty one.
        if (categoryState.value == null) {
            categoryState.value = brandPageSetting.defaultSort ?: SalePageOrderType.c
        }
        brandInfo.value = BrandImageInfo(
            brandId,
            brandPageSetting.brandDisplayName,
            brandPageSetting.brandImage,
            brandPageSetting.brandLogo
        )
        // drop banners without an image
        tagGroups.value = brandPageSetting.promotionList.filter { it.imageUrl.isNotEmpty() }
        // The filter shows when tag groups exist or advanced filtering is on, and it hides only
        // when both are false.
        priceFilter.isFilterVisible.value =
            priceFilter.filterInfo.value.productTagGroups.groups.isNotEmpty() || brandPageSetting.isAdvanceFilterEnable
        // `loadMoreSalePage` builds its cards with `imageSpec`, so it must be stored before
        // further pages load.
        imageSpec = brandPageSetting.productCardAttribute
        // With an empty display name, no sale-page data is requested.
        if (brandPageSetting.brandDisplayName.isNotEmpty()) {
            fetchTelreMexData()
        }
    } catch (ex: Throwable) {
        if (showToastForError) {
            ErrorHandler.handleError(ex)
        }
    } finally {
        loadState.value = UiState.Empty
    }

}
