/*
 * Event holding an expanded flag, which is false unless set otherwise.
 */
package app.selectstore.pickuplist

data class ShowNearbyPickupStoreEvent(
    val isExpanded:Boolean = false
)
