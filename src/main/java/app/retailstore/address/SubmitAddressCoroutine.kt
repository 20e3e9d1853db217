package app.retailstore.address

/**
 * Submits a delivery address: the server arranges the store that delivers to it, preferring the
 * store with the given location id (type) when one was picked. id is the address book entry the
 * address came from, if any.
 */
class SubmitAddressCoroutine(
    private val viewModel: RetailStoreAddressViewModel,
    private val address: String,
    private val type: Int?,
    private val id: Long?,
) {
    suspend operator fun invoke() {
        confirmAddressCoroutine(
            viewModel = viewModel,
            address = address,
            addressId = type,
            mallShopId = null,
        )
    }
}
