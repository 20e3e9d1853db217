/*
 * Confirms an address through the view model's repository while a progress state is shown. When
 * the result names a location, it is saved to preferences. The result is then published to the UI
 * state.
 */
package app.retailstore.address

import shipping.ShippingType

suspend fun confirmAddressCoroutine(
    viewModel: RetailStoreAddressViewModel,
    address: String,
    addressId: Int?,
    mallShopId: Long?
) {
    viewModel.loadingState.postValue(ProgressBarState(shouldShow = true))
    try {
        val result = viewModel.repo.confirmAddress(address = address, id = addressId, shopId = mallShopId, isFromAddressSelectPage = true)

        viewModel.loadingState.postValue(ProgressBarState(false))

        // A null or zero locationId leaves preferences unchanged, though the result is still
        // published. The full address falls back to the typed one, and the store name falls back
        // to empty.
        result.locationId?.takeIf { it != 0 }?.let {
            viewModel.prefs.run {
                selectedShippingType = ShippingType.RetailStoreDelivery.name
                deliveryAddress = address
                fullAddress = result.fullAddress ?: address
                locationId = it
                locationStoreName = result.locationOuterCode ?: ""
                isLocationStoreEnable = result.isEnableRetailStore
                isDefaultLocation = false
            }
        }
        viewModel.uiState.setValue(result)
    } catch (ex: Exception) {
        viewModel.loadingState.postValue(ProgressBarState(false))
    }
}
