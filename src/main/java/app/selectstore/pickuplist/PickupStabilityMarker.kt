/*
 * Empty class without members or behavior; only its type is usable.
 */
package app.selectstore.pickuplist

class PickupStabilityMarker
