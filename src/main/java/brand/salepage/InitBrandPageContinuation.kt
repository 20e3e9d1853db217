package brand.salepage

import com.torlanix.category.SalePageOrderType
import coupon.ticket.store.ErrorHandler
import productbrand.category.ui.UiState
import brandpage.BrandInfo
import search2.PayAndShippingType

/**
 * Shows Loading for the whole sequence; the finally block always resets to Empty, whether it
 * succeeds, fails or is cancelled.
 */
suspend fun BrandTelreMexViewModel.initBrandPage(showToastForError: Boolean) {
    try {
        loadState.value = UiState.Loading

        // get filter data from server and apply its pay and shipping options to the selected filter option
        val filterData = repo.fetchQueryFilters(
            priceFilter.priceFilter.value,
            pageNumber.value
        )
        // Keeps the current filter and replaces only the pay and shipping types; a null from the
        // server becomes two empty lists, so later reads never see null.
        priceFilter.priceFilter.value = priceFilter.priceFilter.value.copy(
            selectedOption = priceFilter.priceFilter.value.selectedOption.copy(
                payAndShippingType = filterData.payAndShippingType
                    ?: PayAndShippingType(emptyList(), emptyList())
            )
        )
        errorState.value = filterData.categoryData

        val brandPageSetting = repo.fetchBrandPageSetting(brandId)
        // Sets the brand's default order only when no order is chosen yet, so a user's pick
        // survives a re-init.
        if (categoryState.value == null) {
            categoryState.value = brandPageSetting.defaultOrderType ?: SalePageOrderType.DEFAULT
        }
        brandInfo.value = BrandInfo(
            brandId,
            brandPageSetting.brandName,
            brandPageSetting.brandImageUrl,
            brandPageSetting.brandIntro
        )
        // drop tabs without a title
        brandTabs.value = brandPageSetting.tabs.filter { it.title.isNotEmpty() }
        // The filter button is enabled when price options exist or the brand has an advanced
        // filter.
        priceFilter.isFilterEnabled.value =
            priceFilter.priceFilter.value.filterOptions.options.isNotEmpty() || brandPageSetting.hasAdvancedFilter
        imageSpec = brandPageSetting.imageSpec
        // Without a brand name the list is not refreshed, and no error is raised.
        if (brandPageSetting.brandName.isNotEmpty()) {
            refreshList()
        }
    } catch (ex: Throwable) {
        if (showToastForError) {
            ErrorHandler.handleError(ex)
        }
    } finally {
        loadState.value = UiState.Empty
    }

}
