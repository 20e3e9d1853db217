package app.selectstore.pickuplist

/**
 * Defaults to collapsed.
 */
internal data class ShowNearbyPickupStore(
    val isExpanded:Boolean = false
)
