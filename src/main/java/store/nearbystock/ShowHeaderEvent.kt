/*
 * Marker event; its observer makes the popup's empty group visible.
 */
package store.nearbystock

class ShowHeaderEvent
