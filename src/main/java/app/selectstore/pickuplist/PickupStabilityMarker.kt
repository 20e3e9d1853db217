package app.selectstore.pickuplist

/**
 * Has no members, so it holds no state.
 */
internal class PickupStabilityMarker
