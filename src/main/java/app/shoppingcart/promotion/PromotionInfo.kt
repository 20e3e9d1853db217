package app.shoppingcart.promotion

/**
 * The retail store the cart ships from, as the check-sale page shows it: when the earliest
 * delivery is, and whether the member may change the store.
 */
data class PromotionInfo(
    val nearestAvailableTimeMessage: String?,
    val isRetailStoreEditable: Boolean,
)
