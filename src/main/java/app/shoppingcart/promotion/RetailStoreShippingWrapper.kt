/*
 * Carries a nearest-available-time message and a retail-store editability flag.
 */
package app.shoppingcart.promotion

data class RetailStoreShippingWrapper(
    val nearestAvailableTimeMessage: String?,
    val isRetailStoreEditable: Boolean,
)
